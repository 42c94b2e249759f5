/*
 * Wraps a response of an integer code, a message and a nested data payload.
 */
package com.library.common.base.bean

data class ExamWriteCollectQuestionListBean(
    val code: Int,
    val `data`: ExamWriteCollectQuestionListBeanData,
    val message: String
)
