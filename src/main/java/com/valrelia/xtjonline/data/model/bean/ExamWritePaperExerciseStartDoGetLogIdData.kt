/*
 * Carries one immutable record of a started written-paper exercise: its log id and status, course
 * and class details, timing settings, mock-exam window and the paper's structure as a list of
 * WriteExamingBeanPaperStruct.
 */
package com.valrelia.xtjonline.data.model.bean

import com.library.common.base.bean.WriteExamingBeanPaperStruct

/**
 * Every property is a non-null val, so an instance never changes after construction, and the
 * generated equals, hashCode and copy use all of them. catalogues, category_ids and question_ids
 * are typed Any, so readers must check or cast their contents. Most yes/no settings are Int, while
 * is_from_handouts is Boolean.
 */
data class ExamWritePaperExerciseStartDoGetLogIdData(
    val answer_time: Int,
    val answer_type: Int,
    val answered_index: Int,
    val catalogues: Any,
    val category_id: String,
    val category_ids: Any,
    val class_id: String,
    val class_review_date: String,
    val course_id: Int,
    val course_name: String,
    val exam_category: String,
    val exam_child_category: String,
    val handouts_id: String,
    val handouts_name: String,
    val handouts_question_ids: List<String>,
    val is_from_handouts: Boolean,
    val is_hide_result: Int,
    val is_limit_time: Int,
    val is_multiple_answer: Int,
    val is_need_corrected: Int,
    val is_repeat_answer: Int,
    val is_teacher_corrected: Int,
    val is_university: Int,
    val log_id: String,
    val log_status: Int,
    val min_submit_time: Int,
    val mock_exam_ahead_entry_time: Int,
    val mock_exam_end_time: String,
    val mock_exam_id: String,
    val mock_exam_start_time: String,
    val mock_exam_status: Int,
    val paper_download_url: String,
    val paper_structs: List<WriteExamingBeanPaperStruct>,
    val question_ids: Any,
    val questions_count: Int,
    val review_type: Int,
    val scene_type: Int,
    val score: Int,
    val subject_category: String,
    val timed: Int
)
