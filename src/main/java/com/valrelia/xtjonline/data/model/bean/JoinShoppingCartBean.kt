/*
 * Immutable value pairing an integer code with a message and a string result.
 */
package com.valrelia.xtjonline.data.model.bean

data class JoinShoppingCartBean(
    val code: Int,
    val msg: String,
    val result: String
)
