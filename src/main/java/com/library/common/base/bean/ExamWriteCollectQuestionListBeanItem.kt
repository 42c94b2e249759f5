/*
 * Immutable record of one question's id, content, creation time and untyped key-point fields.
 */
package com.library.common.base.bean

data class ExamWriteCollectQuestionListBeanItem(
    val created_time: String,
    val question_content: String,
    val question_id: String,
    val question_key_points: Any,
    val question_keypoints_new: Any
)
