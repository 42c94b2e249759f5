/*
 * Immutable result holding an Int code, a message and a RestartExamLogIdBeanData payload.
 */
package com.library.common.base.bean

data class RestartExamLogIdBean(
    val code: Int,
    val data: RestartExamLogIdBeanData,
    val message: String
)
