/*
 * Describes one node of a catalogue tree. Each node holds its own question sets and can nest
 * further nodes of the same type.
 */
package com.valrelia.xtjonline.data.model.bean

data class WriteExamPaperExercisesMenuHandoutsCatalogue(
    val localLevel: Int,
    val catalogue_id: String,
    val child_catalogue: List<WriteExamPaperExercisesMenuHandoutsCatalogue>,
    val is_hide_analysis: Int,
    val is_hide_correct_answer: Int,
    val log_id: String,
    val log_status: Int,
    val open_submit_answer_types: Int,
    val question_sets: WriteExamPaperExercisesMenuQuestionSetsX,
    val start_number: Int,
    val title: String
)
