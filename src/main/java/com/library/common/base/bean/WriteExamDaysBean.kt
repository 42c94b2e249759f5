/*
 * Immutable holder pairing an integer code and message with exactly one non-null
 * WriteExamDaysBeanData.
 */
package com.library.common.base.bean

data class WriteExamDaysBean(
    val code: Int,
    val data: WriteExamDaysBeanData,
    val message: String
)
