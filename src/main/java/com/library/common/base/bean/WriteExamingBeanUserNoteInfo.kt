/*
 * Immutable data record of a note tied to a question; its times are kept as strings, and
 * image_urls and question_keypoints are typed Any.
 */
package com.library.common.base.bean

data class WriteExamingBeanUserNoteInfo(
    val content: String,
    val created_time: String,
    val image_urls: Any,
    val question_content: String,
    val question_id: String,
    val question_keypoints: Any,
    val updated_time: String
)
