/*
 * Pairs a code and msg string with a data object holding a url.
 */
package com.valrelia.xtjonline.data.model.bean

data class MiniProgramCodeBean(
    val code: String,
    val data: MiniProgramCodeBeanData,
    val msg: String
)
