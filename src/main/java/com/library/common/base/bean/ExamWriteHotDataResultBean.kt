/*
 * Pairs a code and message with its ExamWriteHotDataResultBeanData payload.
 */
package com.library.common.base.bean

data class ExamWriteHotDataResultBean(
    val code: Int,
    val `data`: ExamWriteHotDataResultBeanData,
    val message: String
)
