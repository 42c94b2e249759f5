/*
 * Pairs an integer code with an sguid string in one immutable value.
 */
package com.valrelia.xtjonline.data.model.bean

data class ShortGuidBean(
    val code: Int,
    val sguid: String
)
