/*
 * One media item with cover, URL, duration and timestamps; deleted_at is untyped.
 */
package com.valrelia.xtjonline.data.model.bean

data class MediaData(
    val created_at: String,
    val deleted_at: Any,
    val duration: Int,
    val id: Int,
    val media_cover: String,
    val media_url: String,
    val updated_at: String
)
