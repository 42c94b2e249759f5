/*
 * Immutable join record; as a data class it gets equals, hashCode and copy over all fifteen
 * properties.
 */
package com.library.common.base.bean

/**
 * deleted_at and log are typed Any, so readers must cast them before use.
 */
data class ShoreClockInfoJoin(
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
) {
}
