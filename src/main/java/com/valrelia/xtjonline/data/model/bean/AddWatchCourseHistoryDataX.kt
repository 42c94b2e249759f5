/*
 * Middle layer: AddWatchCourseHistoryBean.data holds this, and this holds the
 * AddWatchCourseHistory status.
 */
package com.valrelia.xtjonline.data.model.bean

data class AddWatchCourseHistoryDataX(
    val addWatchCourseHistory: AddWatchCourseHistory
)
