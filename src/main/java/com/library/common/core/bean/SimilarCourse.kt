/*
 * Immutable pair of course_id and course_name, compared by both fields.
 */
package com.library.common.core.bean

data class SimilarCourse(
    val course_id: Int,
    val course_name: String
)
