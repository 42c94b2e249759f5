/*
 * Immutable data holder for one calendar entry, holding a date and shore_value with course, join
 * and shore ids.
 */
package com.library.common.base.bean

data class ShoreClockInCalendarData(
    val Join: Any,
    val course_id: Int,
    val created_at: String,
    val date: String,
    val deleted_at: Any,
    val guid: String,
    val id: Int,
    val join_id: Int,
    val shore_id: Int,
    val shore_value: Int,
    val type: Int,
    val updated_at: String
)
