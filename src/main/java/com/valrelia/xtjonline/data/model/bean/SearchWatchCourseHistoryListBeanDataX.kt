package com.valrelia.xtjonline.data.model.bean

/**
 * Single-field wrapper whose history-list property name keeps its leading capital letter.
 */
data class SearchWatchCourseHistoryListBeanDataX(
    val SearchWatchCourseHistoryList: SearchWatchCourseHistoryList
)
