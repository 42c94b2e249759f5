/*
 * Immutable request parameters naming the current and learned question ids, an index string and
 * the exercise type.
 */
package com.library.common.base.bean

data class UploadFastExerciseRememberInputQuestionReportParamBean(
    val cur_question_id: String,
    val exercise_common_index: String,
    val exercise_type: Int,
    val learn_question_id: String
)
