/*
 * Pairs a response code and message with a single data object.
 */
package com.library.common.base.bean

data class ExamWriteNewsWeekBean(
    val code: Int,

    val `data`: ExamWriteNewsWeekBeanData,

    val message: String
)
