/*
 * Bundles new content, earlier question-and-answer history, a prepare-question flag and a question
 * id.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * Generated equality compares history entries by identity, because
 * ExamWriteAiQuestionAndAnswerBean is not a data class.
 */
data class ExamWriteAiQuestionUploadBean(
    val content: String,
    val history: List<ExamWriteAiQuestionAndAnswerBean>,
    val is_prepare_question: Boolean,
    val question_id: String
)
