/*
 * Immutable analysis record holding nested content items, latex and text, plus an untyped style
 * and an integer type.
 */
package com.library.common.base.bean

data class ShenLunQuestionAnalysis(
    val content: List<ShenLunContentX>,
    val latex: String,
    val style: Any,
    val text: String,
    val type: Int
)
