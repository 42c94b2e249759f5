/*
 * Mirrors FastExerciseRememberInputData, but info and list are typed read-only Lists instead of an
 * ArrayList and Any.
 */
package com.library.common.base.bean

data class FastExerciseRememberInputQuestionData(
    val countdown: Int,
    val data_search_info: FastExerciseRememberInputQuestionDataSearchInfo,
    val exercise_index: Int,
    val info: List<FastExerciseRememberInputQuestionInfo>,
    val list: List<FastExerciseRememberInputQuestionItem>
)
