/*
 * Immutable record of one answered question, with its timing, answers, status and options.
 */
package com.library.common.base.bean

import java.util.ArrayList

data class UploadDataFindNumQuestionParamBean(
    val cost_time: Int,
    val index: Int,
    val module_type: Int,
    val question_answer: String,
    val question_id: String,
    val question_options: ArrayList<UploadDataFindNumQuestionParamQuestionOption>,
    val quick_exercise_type: Int,
    val user_answer: String,
    val user_answer_status: Int
)
