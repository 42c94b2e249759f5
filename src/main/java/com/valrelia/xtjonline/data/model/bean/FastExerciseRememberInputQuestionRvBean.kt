/*
 * Holds a question piece's Int type and text, plus a mutable state that starts at DEFAULT.
 */
package com.valrelia.xtjonline.data.model.bean

data class FastExerciseRememberInputQuestionRvBean(
    val type: Int,
    val content: String,
    var state: FastExerciseRememberInputQuestionRvBlankState = FastExerciseRememberInputQuestionRvBlankState.DEFAULT
)
