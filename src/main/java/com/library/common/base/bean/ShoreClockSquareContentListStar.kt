/*
 * Holds one star record, tying a star_guid to a square_id plus course, shore and join ids.
 */
package com.library.common.base.bean

data class ShoreClockSquareContentListStar(
    val course_id: Int,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val join_id: Int,
    val shore_id: Int,
    val square_id: Int,
    val star_guid: String,
    val updated_at: String
)
