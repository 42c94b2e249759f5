/*
 * Response wrapper that pairs a status code and message with one practice result.
 */
package com.library.common.base.bean

data class WriteExamEveryDayPracticeResultBean(
    val code: Int,
    val data: WriteExamEveryDayPracticeResultData,
    val message: String
)
