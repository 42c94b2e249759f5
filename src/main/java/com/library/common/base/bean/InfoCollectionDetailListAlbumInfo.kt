/*
 * Holds one album record with its own id and title, plus a parent id and parent title.
 */
package com.library.common.base.bean

data class InfoCollectionDetailListAlbumInfo(
    val album_type: String,
    val id: Int,
    val parent_id: Int,
    val parent_title: String,
    val title: String,
    val update_at: String
)
