/*
 * Immutable holder of one activity record: course and title details, start and end times as
 * strings, status flags and counts, plus a nested join record.
 */
package com.library.common.base.bean

data class ShoreClockInActivitiesMyListData(
    val check_in_status: Int,
    val course_id: Int,
    val course_name: String,
    val cover_img: String,
    val created_at: String,
    val deleted_at: Any,
    val desc: String,
    val end_time: String,
    val id: Int,
    val intro: String,
    val is_square: Int,
    val join: ShoreClockInActivitiesMyListJoin,
    val make_up_num: Int,
    val shore_num: Int,
    val start_time: String,
    val status: Int,
    val title_name: String,
    val updated_at: String,
    val watch_time: Int
)
