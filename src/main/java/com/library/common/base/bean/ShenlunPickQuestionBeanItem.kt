/*
 * One picked question with a string id, keypoints as a plain String, and content as
 * WriteExamContent.
 */
package com.library.common.base.bean

data class ShenlunPickQuestionBeanItem(
    val id: String,
    val question_keypoints: String,
    val question_content: WriteExamContent
)
