/*
 * Immutable wrapper that pairs a status code and message with an OrderDetailsBeanResult.
 */
package com.valrelia.xtjonline.data.model.bean

data class OrderDetailsBean(
    val code: Int,
    val msg: String,
    val result: OrderDetailsBeanResult
)
