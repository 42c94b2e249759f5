/*
 * Immutable pair of an integer code and a message string, compared by both fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateUserInfo(
    val code: Int,
    val msg: String
)
