/*
 * Immutable response holding a string code, untyped data and a message.
 */
package com.valrelia.xtjonline.data.model.bean

data class LogoutBean(
    val code: String,
    val data: Any,
    val msg: String
)
