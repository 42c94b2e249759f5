/*
 * Pairs a question's id and integer type with its content.
 */
package com.valrelia.xtjonline.data.model.bean

data class WriteExamPaperExercisesMenuQuestion(
    val question_content: WriteExamPaperExercisesMenuQuestionContent,
    val question_id: String,
    val question_type: Int
)
