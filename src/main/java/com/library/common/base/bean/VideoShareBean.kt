package com.library.common.base.bean

/**
 * 分享视频bean
 */
data class VideoShareBean(
    val author_name: String="",
    val id: Int,
    val video_cover_url: String?="",
    val video_desc: String?="",
    val type: Int
)
