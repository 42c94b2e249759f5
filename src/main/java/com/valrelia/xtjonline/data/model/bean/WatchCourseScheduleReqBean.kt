/*
 * Envelope pairing a WatchCourseScheduleReqDataX payload with a dataPresent flag, an untyped error
 * list and extensions.
 */
package com.valrelia.xtjonline.data.model.bean

data class WatchCourseScheduleReqBean(
    val data: WatchCourseScheduleReqDataX,
    val dataPresent: Boolean,
    val errors: List<Any>,
    val extensions: Any
)
