/*
 * Wraps the image search data with a numeric code and a message string.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteSearchImageQuestionResultBean(
    val code: Int,
    val data: ExamWriteSearchImageQuestionData,
    val message: String
)
