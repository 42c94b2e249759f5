/*
 * Carries one chat answer entry with its ids, question, content and two boolean flags.
 */
package com.library.common.base.bean

data class InfoChatAnswerItemBean(
    val chat_id: String,
    val content: String,
    val id: String,
    val is_end: Boolean,
    val operate: Boolean,
    val question: String
)
