/*
 * Immutable record of eight non-null string fields, compared by value through the generated
 * equals.
 */
package com.valrelia.xtjonline.data.model.bean

data class JiFenBeanResultData(
    val datetime: String,
    val desc: String,
    val points: String,
    val orderId: String,
    val detail: String,
    val caller: String,
    val call: String,
    val order_id: String
)
