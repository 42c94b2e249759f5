/*
 * Wraps a details reply made of a status code, a message and a single ShoppingDetailsBeanResult.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShoppingDetailsBean(
    val code: Int,
    val msg: String,
    val result: ShoppingDetailsBeanResult
)
