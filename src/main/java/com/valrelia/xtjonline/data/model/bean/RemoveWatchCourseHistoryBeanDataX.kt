/*
 * Wraps a single RemoveWatchCourseHistory value in a data class.
 */
package com.valrelia.xtjonline.data.model.bean

data class RemoveWatchCourseHistoryBeanDataX(
    val RemoveWatchCourseHistory: RemoveWatchCourseHistory
)
