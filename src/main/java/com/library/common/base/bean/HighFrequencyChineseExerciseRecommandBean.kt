/*
 * Wraps a response code and count around recommendation data entries.
 */
package com.library.common.base.bean

data class HighFrequencyChineseExerciseRecommandBean(
    val code: Int,
    val count: Int,
    val data: List<HighFrequencyChineseExerciseRecommandData>
)
