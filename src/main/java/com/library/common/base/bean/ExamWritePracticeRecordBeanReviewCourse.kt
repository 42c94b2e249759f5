/*
 * Groups a record's course and chapter identifiers, names and button label as strings.
 */
package com.library.common.base.bean

data class ExamWritePracticeRecordBeanReviewCourse(
    val chapter_id: String,
    val chapter_name: String,
    val course_id: String,
    val course_name: String,
    val course_work_btn_name: String
)
