/*
 * Pairs a numeric code and a message with an ExamWriteFastPracticePoliticsData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteFastPracticePoliticsBean(
    val code: Int,
    val data: ExamWriteFastPracticePoliticsData,
    val message: String
)
