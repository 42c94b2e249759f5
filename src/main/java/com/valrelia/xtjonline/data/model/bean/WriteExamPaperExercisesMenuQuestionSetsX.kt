/*
 * Groups a set's questions, listed both as ids and as full question objects.
 */
package com.valrelia.xtjonline.data.model.bean

data class WriteExamPaperExercisesMenuQuestionSetsX(
    val question_ids: List<String>,
    val questions: List<WriteExamPaperExercisesMenuQuestion>,
    val sets_id: String,
    val sets_num_id: Int
)
