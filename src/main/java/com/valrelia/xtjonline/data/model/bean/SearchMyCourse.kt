/*
 * Holds the Course list from a my-course search, read through SearchMyCourseDataX.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchMyCourse(
    val course: List<Course>
)
