/*
 * Immutable record of course and chapter ids and names, plus course_work_btn_name, all strings.
 */
package com.library.common.base.bean

data class ShenLunCourse(
    val chapter_id: String,
    val chapter_name: String,
    val course_id: String,
    val course_name: String,
    val course_work_btn_name: String
)
