/*
 * Front options for opening a chat: menu prompts, a prologue and try_ask_me text.
 */
package com.library.common.base.bean

data class InfoHelperOpenChatFrontOptions(
    val menu_prompt_list: List<String>,
    val prologue: String,
    val try_ask_me: String
)
