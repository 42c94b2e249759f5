/*
 * Wraps one response: a numeric code, a message and the choice-status payload.
 */
package com.library.common.base.bean

data class WriteExamChoiceStatusBean(
    val code: Int,
    val data: WriteExamChoiceStatusBeanData,
    val message: String
)
