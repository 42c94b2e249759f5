/*
 * Holds one CourseInfoSearch value in an immutable wrapper.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseInfoSearchDataX(
    val courseInfoSearch: CourseInfoSearch
)
