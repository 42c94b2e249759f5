/*
 * Pairs a list of CourseInfo entries with a Status value.
 */
package com.valrelia.xtjonline.data.model.bean

data class TeacherCourseList(
    val courseInfoList: List<CourseInfo>,
    val status: Status
)
