/*
 * Response envelope carrying a code, a message and an ExamWriteQuestionNumsAndYearsData payload.
 */
package com.library.common.base.bean

data class ExamWriteQuestionNumsAndYearsBean(
    val code: Int,
    val data: ExamWriteQuestionNumsAndYearsData,
    val message: String
)
