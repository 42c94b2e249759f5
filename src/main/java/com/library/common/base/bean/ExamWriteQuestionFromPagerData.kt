/*
 * Carries one paper's identity, timing, scoring and category fields together with its list of
 * structures.
 */
package com.library.common.base.bean

data class ExamWriteQuestionFromPagerData(
    val answer_time: Int,
    val answered_index: Int,
    val exam_category: String,
    val exam_child_category: String,
    val is_limited: Boolean,
    val paper_id: String,
    val paper_name: String,
    val paper_structs: MutableList<WriteExamingBeanPaperStruct>,
    val questions_count: Int,
    val score: Double,
    val subject_category: String,
    val timed: Int
)
