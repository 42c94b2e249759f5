/*
 * Immutable data holder for one course record, holding names, image, descriptive text, start and
 * end times as strings, plus integer counters and flags.
 */
package com.library.common.base.bean

data class ShoreClockInfoData(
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
    val join: ShoreClockInfoJoin,
    val make_up_num: Int,
    val shore_num: Int,
    val square: Int,
    val start_time: String,
    val status: Int,
    val title_name: String,
    val updated_at: String,
    val watch_course: Int,
    val watch_time: Int
)
