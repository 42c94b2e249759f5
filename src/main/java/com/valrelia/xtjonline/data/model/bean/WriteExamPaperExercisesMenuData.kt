/*
 * Holds one exercise-menu record as read-only properties: chapter, course, handout and log
 * identifiers, several Int-typed flags, a list of question ids and a nested list of handout
 * catalogue entries.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property; teachers is
 * typed Any, so callers must cast it before use.
 */
data class WriteExamPaperExercisesMenuData(
    val chapter_id: String,
    val chapter_name: String,
    val course_id: Int,
    val download_log_id: String,
    val download_log_num_id: Int,
    val exam_category: String,
    val exam_child_category: String,
    val handouts_catalogue: List<WriteExamPaperExercisesMenuHandoutsCatalogue>,
    val handouts_id: String,
    val handouts_name: String,
    val is_open_exercise_record: Int,
    val is_open_mistake_sets: Int,
    val is_open_network: Int,
    val is_open_submit_answer: Int,
    val is_show_question_analysis: Int,
    val is_show_submit_work: Int,
    val log_id: String,
    val log_status: Int,
    val open_submit_answer_types: Int,
    val question_count: Int,
    val question_ids: List<String>,
    val subject_category: String,
    val teachers: Any
)
