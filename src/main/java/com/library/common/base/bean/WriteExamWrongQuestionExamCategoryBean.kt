/*
 * Wraps a response: a status code, a message and a list of category entries.
 */
package com.library.common.base.bean

data class WriteExamWrongQuestionExamCategoryBean(
    val code: Int,
    val data: List<WriteExamWrongQuestionExamCategoryBeanData>,
    val message: String
)
