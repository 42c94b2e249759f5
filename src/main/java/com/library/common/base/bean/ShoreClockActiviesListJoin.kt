/*
 * A plain data holder for one join record, tying nick_name and avatar to group, course and shore
 * ids.
 */
package com.library.common.base.bean

/**
 * deleted_at and log are typed Any, so reading them needs a cast or type check.
 */
data class ShoreClockActiviesListJoin (
    val avatar: String,
    val check_in_day: Int,
    val course_id: Int,
    val created_at: String,
    val deleted_at: Any,
    val group_id: Int,
    val group_name: String,
    val guid: String,
    val id: Int,
    val join_time: String,
    val log: Any,
    val nick_name: String,
    val shore_id: Int,
    val shore_value: Int,
    val updated_at: String
)
