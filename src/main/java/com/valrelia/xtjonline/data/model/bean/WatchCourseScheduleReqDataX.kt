package com.valrelia.xtjonline.data.model.bean

/**
 * Wraps a single WatchCourseScheduleReq, whose property name keeps its leading capital.
 */
data class WatchCourseScheduleReqDataX(
    val WatchCourseScheduleReq: WatchCourseScheduleReq
)
