/*
 * Holds one note tied to a question, with its times kept as strings, nullable image_urls and
 * voices lists, and question_keypoints typed Any.
 */
package com.library.common.base.bean

data class UserNoteInfo(
    val content: String,
    val created_time: String,
    val image_urls: List<String>?,
    val question_content: String,
    val question_id: String,
    val question_keypoints: Any,
    val updated_time: String,
    val voices: List<NoteVoiceBean>?
)
