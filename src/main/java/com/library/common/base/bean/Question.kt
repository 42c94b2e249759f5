package com.library.common.base.bean

/**
 * 阅卷-批改结果 列表 item
 */
data class Question(
        val answer_ideas: Any,
        val answer_limit_max: Int,
        val answer_limit_min: Int,
        val gpt_comment: String,
        val question_id: String,
        val question_index: Int,
        val score: Int,
        val standard_answer: String,
        val teacher_remark: String,
        val user_answer: String,
        val user_answer_img: String,
        val user_answer_imgs: List<Any>,
        val user_answer_status: Int,
        val user_score: Int,
)
