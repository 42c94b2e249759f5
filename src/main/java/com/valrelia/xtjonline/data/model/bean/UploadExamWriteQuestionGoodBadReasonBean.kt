/*
 * Holds the comment status, question id and reason list, with no action_status.
 */
package com.valrelia.xtjonline.data.model.bean

data class UploadExamWriteQuestionGoodBadReasonBean(
    val comment_status: Int,
    val question_id: String,
    val reason: List<String>
)
