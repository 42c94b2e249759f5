/*
 * Holds a course id and its CourseInfo alongside a separate id.
 */
package com.valrelia.xtjonline.data.model.bean

data class HideCourse(
    val courseId: Int,
    val courseInfo: CourseInfo,
    val id: Int
)
