/*
 * Response envelope wrapping an ExamWriteQuestionNumBeanData payload with a code and message.
 */
package com.library.common.base.bean

data class ExamWriteQuestionNumBean(
    val code: Int,
    val data: ExamWriteQuestionNumBeanData,
    val message: String
)
