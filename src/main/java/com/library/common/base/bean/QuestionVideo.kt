/*
 * Links a question_id to a media entry with id, type, url and cover_url.
 */
package com.library.common.base.bean

data class QuestionVideo(
    val question_id: String,
    val id: String,
    val type: Int,
    val url: String,
    val cover_url: String
)
