/*
 * Immutable pairing of an album id with its title.
 */
package com.library.common.base.bean

data class InfoDetailAlbum(
    val album_id: Int,
    val album_title: String
)
