/*
 * Wraps an exercise response: a status code, a message and one data payload.
 */
package com.library.common.base.bean

data class HighFrequencyChineseExerciseBean(
    val code: Int,
    val `data`: HighFrequencyChineseExerciseData,
    val message: String
)
