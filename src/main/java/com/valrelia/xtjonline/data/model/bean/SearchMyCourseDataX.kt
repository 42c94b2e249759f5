package com.valrelia.xtjonline.data.model.bean

/**
 * The property is capitalised as MyCourseSearch, like CourseHotSearch in SearchHotBeanDataX.
 */
data class SearchMyCourseDataX(
    val MyCourseSearch: SearchMyCourse
)
