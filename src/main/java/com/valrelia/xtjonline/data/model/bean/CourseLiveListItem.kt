package com.valrelia.xtjonline.data.model.bean

/**
 * Has no count, unlike CourseListItem, and its list cannot be reassigned.
 */
data class CourseLiveListItem(
    val courseInfoList: List<CourseInfo>
)
