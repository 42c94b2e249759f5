/*
 * Holds one paper question as a value: its content, materials, analyses, answer limits, standard
 * answer and the user's answer, note and score.
 */
package com.library.common.base.bean

/**
 * Only timed, user_answer and user_answer_img are var; changing them alters this object's
 * generated equals and hashCode.
 */
data class ShenLunPaperQuestion(
    val answer_ideas: List<ShenLunAnswerIdea>,
    val answer_limit_max: Int,
    val answer_limit_min: Int,
    val gpt_comment: String,
    val is_collected: Int,
    val question_analysis: WriteExamBean,
    val question_content: WriteExamContent,
    val question_id: String,
    val question_keypoints: List<Any>,
    val question_material: List<WriteExamBean>,
    val question_options: List<Any>,
    val question_type: Int,
    val question_type_str: String,
    val question_video: List<Any>,
    val score: Int,
    val standard_answer: String,
    val teacher_remark: String,
    var timed: Int,
    val total_question_videos: Any,
    var user_answer: String,
    var user_answer_img: String,
    val user_answer_imgs: Any,
    val user_note_info: ShenLunUserNoteInfo,
    val user_score: Float,
    val xtj_analysis: WriteExamBean
)
