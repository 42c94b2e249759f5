/*
 * Wraps a status code and a message around a single list payload.
 */
package com.library.common.base.bean

data class ExamWriteWrongQuestionListBean(
    val code: Int,
    val data: ExamWriteWrongQuestionListBeanData,
    val message: String
)
