/*
 * Immutable record of a numeric order_id with the string trade_id, time and remark.
 */
package com.valrelia.xtjonline.data.model.bean

data class OrderDetailsBeanInfo(
    val order_id: Long,
    val remark: String,
    val time: String,
    val trade_id: String
)
