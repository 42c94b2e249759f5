/*
 * Response envelope carrying a code and message around one ExamWriteQuestionFromPagerData payload.
 */
package com.library.common.base.bean

data class ExamWriteQuestionFromPagerBean(
    val code: Int,
    val data: ExamWriteQuestionFromPagerData,
    val message: String
)
