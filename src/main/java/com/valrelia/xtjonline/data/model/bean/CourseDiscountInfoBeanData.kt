/*
 * Holds one course discount record: string timestamps, an untyped deleted_at, and nested MediaData
 * alongside media_id.
 */
package com.valrelia.xtjonline.data.model.bean

data class CourseDiscountInfoBeanData(
    val course_id: Int,
    val created_at: String,
    val deleted_at: Any,
    val discount_price: Int,
    val id: Int,
    val media_data: MediaData,
    val media_id: Int,
    val meta: String,
    val msg: String,
    val send_book: Int,
    val updated_at: String
)
