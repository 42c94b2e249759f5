/*
 * Mirrors the fields of UploadMultipilerCharacteristicQuestionParamBean, except that
 * question_content is a WriteExamContent rather than a WriteExamBean.
 */
package com.library.common.base.bean

/**
 * Each field is required except question_options, which is nullable.
 */
data class UploadMultipilerCharacteristicQuestionParamContentBean(
    val cost_time: Int,
    val index: Int,
    val module_type: Int,
    val question_answer: String,
    val question_content: WriteExamContent,
    val question_id: String,
    val question_options: List<WriteExamBean>?,
    val question_type: Int,
    val quick_exercise_type: Int,
    val user_answer: String,
    val user_answer_status: Int
)
