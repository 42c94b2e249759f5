/*
 * Immutable data class holding five non-null strings, so equality and copy cover every field.
 */
package com.library.common.base.bean

data class WriteExamCollectExamBeanReviewCourse(
    val chapter_id: String,
    val chapter_name: String,
    val course_id: String,
    val course_name: String,
    val course_work_btn_name: String
)
