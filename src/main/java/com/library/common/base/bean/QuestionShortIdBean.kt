/*
 * Response wrapper pairing a code and message with a QuestionShortIdBeanData payload.
 */
package com.library.common.base.bean

data class QuestionShortIdBean(
        val code: Int,
        val data: QuestionShortIdBeanData,
        val message: String
)
