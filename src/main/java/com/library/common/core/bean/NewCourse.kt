/*
 * Immutable value holding course_ids, cover_img and to_course, compared field by field.
 */
package com.library.common.core.bean

data class NewCourse(
    val course_ids: List<Int>,
    val cover_img: String,
    val to_course: Int
)
