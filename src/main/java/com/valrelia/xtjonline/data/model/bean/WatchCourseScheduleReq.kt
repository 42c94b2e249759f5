/*
 * Holds a list of Schedule entries, which has no default and must be supplied.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseScheduleReq(
    val scheduleList: List<Schedule>
)
