/*
 * Holds a list of watch-history entries with next and previous integer cursor values.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseHistoryList(
    val cursorNext: Int,
    val cursorPrev: Int,
    val watchCourseHistory: List<WatchCourseHistory>
)
