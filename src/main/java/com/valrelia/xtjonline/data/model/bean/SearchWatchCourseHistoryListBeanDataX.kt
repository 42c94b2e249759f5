package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Single-field wrapper whose history-list JSON key keeps its leading capital letter.
 */
data class SearchWatchCourseHistoryListBeanDataX(
    @SerializedName("SearchWatchCourseHistoryList")
    val searchWatchCourseHistoryList: SearchWatchCourseHistoryList
)
