/*
 * Carries one exercise set: a countdown, the current exercise index, search details, question info
 * and the exercise items.
 */
package com.library.common.base.bean

data class HighFrequencyChineseExerciseData(
    val countdown: Int,
    val data_search_info: HighFrequencyChineseExerciseDataSearchInfo,
    val exercise_index: Int,
    val info: List<MultipilerCharacteristicQuestionInfo>,
    val list: List<HighFrequencyChineseExerciseItem>
)
