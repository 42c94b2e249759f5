/*
 * Wraps an ExamWriteNewsWeekTestLogBeanData payload with a numeric code and message.
 */
package com.library.common.base.bean

data class ExamWriteNewsWeekTestLogBean(
    val code: Int,
    val data: ExamWriteNewsWeekTestLogBeanData,
    val message: String
)
