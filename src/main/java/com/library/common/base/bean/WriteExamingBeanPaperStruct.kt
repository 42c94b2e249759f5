/*
 * Immutable holder pairing a list of paper questions with integer counts, type codes, a score and
 * text.
 */
package com.library.common.base.bean

data class WriteExamingBeanPaperStruct(
    val paper_questions: List<WriteExamingBeanPaperQuestion>,
    val question_num: Int,
    val question_type: Int,
    val score: Int,
    val start_number: Int,
    val struct_desc: String,
    val struct_title: String,
    val struct_type: Int
)
