/*
 * Immutable record of one collection entry with title, area, exam type, hidden flag, notice and
 * sub-album counts, timestamps.
 */
package com.library.common.base.bean

data class InfoCollectionItem(
    val album_type: String,
    val area_name: String,
    val created_at: String,
    val exam_type_name: String,
    val id: Int,
    val is_hidden: Boolean,
    val notice_count: Int,
    val sub_album_count: Int,
    val title: String,
    val updated_at: String
)
