/*
 * Immutable record of five String fields about a chapter and its course.
 */
package com.library.common.base.bean

data class ReviewCourse(
    val chapter_id: String,
    val chapter_name: String,
    val course_id: String,
    val course_name: String,
    val course_work_btn_name: String
)
