/*
 * Holds one practice or homework record as plain immutable values. Each property keeps its
 * snake_case name as it stands, and every one is non-nullable.
 */
package com.library.common.base.bean

/**
 * Equality, hashCode and copy cover all 24 properties. review_category_ids is typed List<Any>, so
 * its elements have no checked type. is_teacher_corrected is an Int while is_show_score_now is a
 * Boolean.
 */
data class ExamWritePracticeRecordBeanItem(
    val answered_count: Int,
    val created_time: String,
    val exam_category: String,
    val exam_child_category: String,
    val gpt_comment_count: Int,
    val homework_id: String,
    val homework_time: String,
    val homework_type: Int,
    val is_show_score_now: Boolean,
    val is_teacher_corrected: Int,
    val log_id: String,
    val need_comment_count: Int,
    val paper_question_type: Int,
    val question_count: Int,
    val review_category_ids: List<Any>,
    val review_course: ExamWritePracticeRecordBeanReviewCourse,
    val review_id: String,
    val review_name: String,
    val review_type: Int,
    val score: Int,
    val status: Int,
    val subject_category: String,
    val updated_time: String,
    val user_score: Int
)
