/*
 * Note record where image_urls and voices are nullable lists, so callers must null-check before
 * iterating; question_keypoints is typed Any.
 */
package com.library.common.base.bean

data class ShenLunUserNoteInfo(
    val content: String,
    val created_time: String,
    val image_urls: List<String>?,
    val question_content: String,
    val question_id: String,
    val question_keypoints: Any,
    val updated_time: String,
    val voices: List<NoteVoiceBean>?
)
