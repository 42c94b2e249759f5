/*
 * Wraps a response carrying a numeric code, remember-input exercise data and a message.
 */
package com.library.common.base.bean

data class FastExerciseRememberInputBean(
    val code: Int,
    val data: FastExerciseRememberInputData,
    val message: String
)
