/*
 * Holds one question's answer upload parameters as an immutable value, with question_content typed
 * as WriteExamBean.
 */
package com.library.common.base.bean

/**
 * Only question_options may be null, so readers must handle a missing options list.
 */
data class UploadMultipilerCharacteristicQuestionParamBean(
    val cost_time: Int,
    val index: Int,
    val module_type: Int,
    val question_answer: String,
    val question_content: WriteExamBean,
    val question_id: String,
    val question_options: List<WriteExamBean>?,
    val question_type: Int,
    val quick_exercise_type: Int,
    val user_answer: String,
    val user_answer_status: Int
)
