package com.valrelia.xtjonline.data.model.bean

/**
 * courseInfoList is a var and can be replaced, but count is a val and is not updated to match it.
 */
data class CourseListItem(
    val count: Int,
    var courseInfoList: List<CourseInfo>
)
