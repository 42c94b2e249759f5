/*
 * Describes one info group: counts, learning flags, title, type and sub-types.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class FastExerciseRememberInputInfo(
    val answer_num: Int,
    val forget_questions: Any,
    val is_learn_all: Boolean,
    val last_here: Boolean,
    val question_num: Int,
    val sub_type: ArrayList<FastExerciseRememberInputSubType>,
    val title: String,
    val type: Int,
    var isExpanded: Boolean = false
)
