package com.valrelia.xtjonline.data.model.bean

/**
 * All five fields are non-null; id is the only numeric one.
 */
data class CourseLive(
    val avChatRoomId: String,
    val channelId: String,
    val id: Int,
    val name: String,
    val playUrl: String
)
