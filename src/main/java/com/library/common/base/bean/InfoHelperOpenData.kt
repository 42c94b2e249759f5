/*
 * Links the chat's front options to the session identified by chat_id.
 */
package com.library.common.base.bean

data class InfoHelperOpenData(
    val chat_front_options: InfoHelperOpenChatFrontOptions,
    val chat_id: String//本次会话ID
)
