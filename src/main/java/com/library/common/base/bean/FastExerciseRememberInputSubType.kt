/*
 * Plain data for one subtype summary; forget_questions and sub_type are typed Any, so readers must
 * cast them.
 */
package com.library.common.base.bean

data class FastExerciseRememberInputSubType(
    val answer_num: Int,
    val forget_questions: Any,
    val is_learn_all: Boolean,
    val last_here: Boolean,
    val question_num: Int,
    val sub_type: Any,
    val title: String,
    val type: Int
)
