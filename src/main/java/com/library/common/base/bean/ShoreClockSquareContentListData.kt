/*
 * Holds one square check-in entry: poster details, course, image, dates and its stars as
 * ShoreClockSquareContentListStar items.
 */
package com.library.common.base.bean

/**
 * Only is_star and star_count are var, so they alone can be reassigned after construction.
 */
data class ShoreClockSquareContentListData(
    val avatar: String,
    val contact: String,
    val course_id: Int,
    val course_name: String,
    val created_at: String,
    val date: String,
    val deleted_at: Any,
    val guid: String,
    val id: Int,
    val image_url: String,
    var is_star: Boolean,
    val join_id: Int,
    val nick_name: String,
    val shore_id: Int,
    val square_check_in_day: Int,
    val star: MutableList<ShoreClockSquareContentListStar>,
    var star_count: Int,
    val updated_at: String
)
