/*
 * Wraps an order-list response: a status code, a message and a result that may be null.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingMyOrderBean(
    val code: Int,
    val msg: String,
    val result: ShoppingMyOrderBeanResult?
)
