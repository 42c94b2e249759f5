/*
 * Wraps an order response: a status code, a message and a ShoppingOrderBeanResult payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingOrderBean(
    val code: Int,
    val msg: String,
    val result: ShoppingOrderBeanResult
)
