/*
 * Single-field payload holding the integer random_question_num for the question-number response.
 */
package com.library.common.base.bean

data class ExamWriteQuestionNumBeanData(
    val random_question_num: Int
)
