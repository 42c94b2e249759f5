/*
 * Holds one question's analysis record: category labels, content, options, material and analysis
 * as WriteExamBean values, plus the answer, difficulty, keypoints, linked videos, data packs and
 * the user's note.
 */
package com.library.common.base.bean

/**
 * Only is_collected is var, so collection state can change in place; xtj_analysis,
 * question_source_list, relation_video and total_question_videos may be null.
 */
data class WriteQuestionAnalysisBeanData(
    val exam_category: String,
    val exam_child_category: String,
    var is_collected: Int,
    val is_limited: Boolean,
    val question_analysis: WriteExamBean,
    val question_answer: String,
    val question_content: WriteExamBean,
    val question_difficulty: Int,
    val question_id: String,
    val question_keypoints: List<String>,
    val question_material: List<WriteExamBean>,
    val question_material_id: List<Any>,
    val question_options: List<WriteExamBean>,
    val question_source_list: List<QuestionSource>?,
    val question_type: Int,
    val question_type_str: String,
    val question_video: Any,
    val relation_data_pack: List<RelationDataPack>,
    val relation_video: List<RelationVideo>?,
    val subject_category: String,
    val total_question_videos: List<QuestionVideo>?,
    val user_note_info: UserNoteInfo,
    val xtj_analysis: WriteExamBean?
)
