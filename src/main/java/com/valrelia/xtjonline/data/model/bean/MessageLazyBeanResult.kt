/*
 * Carries one message record: action, its content, creation time, id, text parameter and a Tpl.
 */
package com.valrelia.xtjonline.data.model.bean

data class MessageLazyBeanResult(
    val action: String,
    val action_content: String,
    val created_at: String,
    val id: Int,
    val text_param: String,
    val tpl: Tpl
)
