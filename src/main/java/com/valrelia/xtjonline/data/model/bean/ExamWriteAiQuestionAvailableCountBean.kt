/*
 * Pairs a numeric code and a message with an ExamWriteAiQuestionAvailableCountData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteAiQuestionAvailableCountBean(
    val code: Int,
    val data: ExamWriteAiQuestionAvailableCountData,
    val message: String
)
