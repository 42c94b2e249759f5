/*
 * Carries a question id, action and comment status codes, and reason strings.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadCancelExamWriteQuestionGoodBadReasonBean(
    val action_status: Int,
    val comment_status: Int,
    val question_id: String,
    val reason: List<String>
)
