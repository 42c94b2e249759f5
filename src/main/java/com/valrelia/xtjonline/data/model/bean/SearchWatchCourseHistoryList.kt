/*
 * One page of watch history, with cursors for fetching the next or previous page.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchWatchCourseHistoryList(
    val cursorNext: Int,
    val cursorPrev: Int,
    val watchCourseHistory: List<SearchWatchCourseHistory>
)
