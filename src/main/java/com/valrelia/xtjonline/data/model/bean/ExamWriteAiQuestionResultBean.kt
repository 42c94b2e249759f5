/*
 * Carries a single string payload alongside a numeric code and a message.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteAiQuestionResultBean(
    val code: Int,
    val data: String,
    val message: String
)
