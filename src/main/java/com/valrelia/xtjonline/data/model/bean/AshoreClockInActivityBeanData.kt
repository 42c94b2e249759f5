/*
 * Immutable record for one entry: integer ids, flags and counts, string names, description, image
 * and time values, a nested Join, and deleted_at typed as Any, so it can hold a value of any type.
 */
package com.valrelia.xtjonline.data.model.bean

data class AshoreClockInActivityBeanData(
    val check_in_status: Int,
    val course_id: Int,
    val course_name: String,
    val cover_img: String,
    val created_at: String,
    val deleted_at: Any,
    val desc: String,
    val end_time: String,
    val id: Int,
    val is_square: Int,
    val join: Join,
    val make_up_num: Int,
    val shore_num: Int,
    val start_time: String,
    val status: Int,
    val title_name: String,
    val updated_at: String,
    val watch_time: Int
)
