/*
 * Wraps fast-calculation question data with an integer code and a message.
 */
package com.library.common.core.bean

data class DataFastCalcQuestionsBean(
    val code: Int,
    val data: DataFastCalcQuestionsBeanData,
    val message: String
)
