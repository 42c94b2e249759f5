/*
 * Immutable value holder pairing a course and chapter with a button label.
 */
package com.library.common.base.bean

data class WriteExamingBeanCourse(
    val chapter_id: String,
    val chapter_name: String,
    val course_id: String,
    val course_name: String,
    val course_work_btn_name: String
)
