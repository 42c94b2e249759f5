/*
 * Response envelope pairing a status code and message with the watch-history list payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchWatchCourseHistoryListBean(
    val code: String,
    val data: SearchWatchCourseHistoryListBeanData,
    val msg: String
)
