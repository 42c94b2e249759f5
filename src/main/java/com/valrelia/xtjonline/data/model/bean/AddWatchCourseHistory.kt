/*
 * Carries just a Status, which AddWatchCourseHistoryDataX nests under addWatchCourseHistory.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddWatchCourseHistory(
    val status: Status
)
