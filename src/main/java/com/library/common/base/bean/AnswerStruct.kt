/*
 * Immutable group of PaperQuestion items with a start_number and a struct_title.
 */
package com.library.common.base.bean

data class AnswerStruct(
    val paper_questions: List<PaperQuestion>,
    val start_number: Int,
    val struct_title: String
)
