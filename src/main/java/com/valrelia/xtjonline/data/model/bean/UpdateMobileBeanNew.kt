/*
 * Immutable result with a code, mobile string, message and success flag; equality compares all
 * four.
 */
package com.valrelia.xtjonline.data.model.bean

data class UpdateMobileBeanNew(
    val code: Int,
    val mobile: String,
    val msg: String,
    val success: Boolean
)
