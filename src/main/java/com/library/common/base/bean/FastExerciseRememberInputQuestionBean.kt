/*
 * Wraps a response: a numeric code, a message and the question data payload.
 */
package com.library.common.base.bean

data class FastExerciseRememberInputQuestionBean(
    val code: Int,
    val data: FastExerciseRememberInputQuestionData,
    val message: String
)
