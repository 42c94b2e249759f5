package com.valrelia.xtjonline.data.model.bean

/**
 * One page of keyword search results; count is the total over all pages.
 */
data class CourseSearchByKeywordBetter(
    val count: Int,
    val courseInfoList: ArrayList<CourseInfo>?
)
