/*
 * Wraps a status code and a message around a list of category rows.
 */
package com.library.common.base.bean

data class ExamWriteWrongQuestionCategoryBean(
    val code: Int,
    val data: List<ExamWriteWrongQuestionCategoryData>,
    val message: String
)
