/*
 * Groups the per-lesson progress entries that make up one watched course's schedule.
 */
package com.valrelia.xtjonline.data.model.bean

data class SearchSchedule(
    val scheduleList: List<SearchScheduleX>
)
