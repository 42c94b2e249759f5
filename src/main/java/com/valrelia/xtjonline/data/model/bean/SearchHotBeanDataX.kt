package com.valrelia.xtjonline.data.model.bean

/**
 * The property keeps the capitalised name CourseHotSearch, unlike the camel-case fields elsewhere.
 */
data class SearchHotBeanDataX(
    val CourseHotSearch: CourseHotSearch
)
