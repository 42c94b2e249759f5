/*
 * Response model whose nullable Any data field accepts null or any JSON value.
 */
package com.library.common.base.bean

data class UpdateAnswerCorrectTimesRemoveWrongQuestionBean(
    val code: Int,
    val data: Any?,
    val message: String
)
