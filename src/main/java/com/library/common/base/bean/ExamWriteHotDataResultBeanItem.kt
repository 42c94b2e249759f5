/*
 * One hot-data entry, with string URLs, timestamps, ids and title and integer type, sort, status
 * and deletion fields.
 */
package com.library.common.base.bean

data class ExamWriteHotDataResultBeanItem(
    val content_url: String,
    val created_time: String,
    val hot_material_type: Int,
    val id: String,
    val is_deleted: Int,
    val picture_url: String,
    val short_id: String,
    val sort: Int,
    val status: Int,
    val title: String,
    val updated_time: String
)
