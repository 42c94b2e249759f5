/*
 * Links a courseId and its CourseInfo to an id; only topAt can be reassigned after construction.
 */
package com.valrelia.xtjonline.data.model.bean

data class Course(
    val courseId: Int,
    val courseInfo: CourseInfo,
    val id: Int,
    var topAt: String
)
