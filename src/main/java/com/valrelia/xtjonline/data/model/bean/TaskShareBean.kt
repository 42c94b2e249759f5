/*
 * Carries an integer code, a message, and an untyped result value.
 */
package com.valrelia.xtjonline.data.model.bean

data class TaskShareBean(
    val code: Int,
    val msg: String,
    val result: Any
)
