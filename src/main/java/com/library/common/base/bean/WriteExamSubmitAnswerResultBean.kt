/*
 * Wraps a WriteExamSubmitAnswerResultBeanData payload together with an integer code and a message
 * string.
 */
package com.library.common.base.bean

data class WriteExamSubmitAnswerResultBean(
    val code: Int,
    val `data`: WriteExamSubmitAnswerResultBeanData,
    val message: String
)
