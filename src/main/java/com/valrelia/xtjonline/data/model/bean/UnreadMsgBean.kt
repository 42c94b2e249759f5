package com.valrelia.xtjonline.data.model.bean

/**
 * result is the number of unread messages.
 */
data class UnreadMsgBean(
    val code: Int,
    val msg: String,
    val result: Int
)
