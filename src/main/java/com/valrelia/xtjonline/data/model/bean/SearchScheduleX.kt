/*
 * One lesson's progress, pairing the duration watched with that lesson's total duration.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchScheduleX(
    val duration: Int,
    val lessonId: Int,
    val totalDuration: Int
)
