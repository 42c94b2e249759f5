/*
 * Immutable value holder pairing an integer code with an integer squareCount.
 */
package com.valrelia.xtjonline.data.model.bean

data class CommitShoreClockInResultBean(
    val code: Int,
    val squareCount: Int
)
