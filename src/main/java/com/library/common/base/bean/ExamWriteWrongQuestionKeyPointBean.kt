/*
 * Pairs a status code and a message with a list of top-level key point nodes.
 */
package com.library.common.base.bean

data class ExamWriteWrongQuestionKeyPointBean(
    val code: Int,
    val data: List<ExamWriteWrongQuestionKeyPointData>,
    val message: String
)
