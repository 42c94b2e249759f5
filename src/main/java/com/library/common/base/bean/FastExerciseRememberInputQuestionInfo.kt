/*
 * Immutable record of counts, flags, title and type; forget_questions elements and sub_type are
 * typed Any, so they need casts before use.
 */
package com.library.common.base.bean

data class FastExerciseRememberInputQuestionInfo(
    val answer_num: Int,
    val forget_questions: List<Any>,
    val is_learn_all: Boolean,
    val last_here: Boolean,
    val question_num: Int,
    val sub_type: Any,
    val title: String,
    val type: Int
)
