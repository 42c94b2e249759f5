/*
 * Plain holder of a province, city and district as three strings.
 */
package com.valrelia.xtjonline.data.model.bean

data class ExamWriteSearchImageQuestionPaperQuestionArea(
    val city: String,
    val district: String,
    val province: String
)
