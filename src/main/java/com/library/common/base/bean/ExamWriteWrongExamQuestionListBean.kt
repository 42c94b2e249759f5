/*
 * Pairs a code and a message with one data object that holds a list and its total count.
 */
package com.library.common.base.bean

data class ExamWriteWrongExamQuestionListBean(
    val code: Int,
    val data: ExamWriteWrongExamQuestionListBeanData,
    val message: String
)
