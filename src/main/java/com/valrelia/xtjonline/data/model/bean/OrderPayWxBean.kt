/*
 * Immutable wrapper that pairs a status code and message with an OrderPayWxBeanResult.
 */
package com.valrelia.xtjonline.data.model.bean

data class OrderPayWxBean(
    val code: Int,
    val msg: String,
    val result: OrderPayWxBeanResult
)
