/*
 * Top-level response wrapper pairing an integer code with a Data payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class GuoKaoCuntDownTimerNew(
    val code: Int,
    val data: Data
)
