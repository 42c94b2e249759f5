/*
 * Holds one list of ScheduleX entries.
 */
package com.valrelia.xtjonline.data.model.bean

data class ScheduleBean(
    val scheduleList: List<ScheduleX>
)
