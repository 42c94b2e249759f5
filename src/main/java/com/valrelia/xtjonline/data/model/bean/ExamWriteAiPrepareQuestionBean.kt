/*
 * Wraps a mutable list of strings together with a numeric code and a message.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteAiPrepareQuestionBean(
    val code: Int,
    val data: ArrayList<String>,
    val message: String
)
