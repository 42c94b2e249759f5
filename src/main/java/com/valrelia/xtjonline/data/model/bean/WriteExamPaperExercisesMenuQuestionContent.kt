/*
 * Holds one question's content as HTML layout, LaTeX and text, plus an untyped style.
 */
package com.valrelia.xtjonline.data.model.bean

data class WriteExamPaperExercisesMenuQuestionContent(
    val html_layout: String,
    val latex: String,
    val style: Any,
    val text: String,
    val type: Int
)
