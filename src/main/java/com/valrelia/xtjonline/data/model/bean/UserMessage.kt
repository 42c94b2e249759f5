/*
 * Immutable message record; text_param alone may be null, and created_at stays a plain String.
 */
package com.valrelia.xtjonline.data.model.bean

data class UserMessage(
    val action: String,
    val action_content: String,
    val created_at: String,
    val id: Int,
    val text_param: String?,
    val title_param: String,
    val tpl: Tpl
)
