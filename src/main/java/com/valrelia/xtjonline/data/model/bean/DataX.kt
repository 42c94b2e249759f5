/*
 * Wraps a single CourseListItem in the courseList field.
 */
package com.valrelia.xtjonline.data.model.bean

data class DataX(
    val courseList: CourseListItem
)
