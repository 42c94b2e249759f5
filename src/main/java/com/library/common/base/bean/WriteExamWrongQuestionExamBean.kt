/*
 * Response envelope holding a code, a message and one exam question data object.
 */
package com.library.common.base.bean

data class WriteExamWrongQuestionExamBean(
    val code: Int,
    val data: WriteExamWrongQuestionExamBeanData,
    val message: String
)
