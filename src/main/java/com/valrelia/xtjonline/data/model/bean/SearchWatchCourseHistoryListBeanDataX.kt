package com.valrelia.xtjonline.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Single-field wrapper. The JSON key is the capitalised SearchWatchCourseHistoryList; callers read
 * it as searchWatchCourseHistoryList.
 */
data class SearchWatchCourseHistoryListBeanDataX(
    @SerializedName("SearchWatchCourseHistoryList")
    val searchWatchCourseHistoryList: SearchWatchCourseHistoryList
)
