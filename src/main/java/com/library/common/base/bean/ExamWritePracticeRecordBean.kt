/*
 * Pairs an ExamWritePracticeRecordBeanData payload with a numeric code and message string.
 */
package com.library.common.base.bean

data class ExamWritePracticeRecordBean(
    val code: Int,
    val data: ExamWritePracticeRecordBeanData,
    val message: String
)
