/*
 * Response envelope pairing an integer code and message with a list of strings.
 */
package com.library.common.base.bean

data class ExamWriteQuestionBadReasonBean(
    val code: Int,
    val data: List<String>,
    val message: String
)
