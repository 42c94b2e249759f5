package com.library.common.base.bean

/**
 * 申论成长闭环-每日一练
 */
data class WriteExamPaperExercisesItem(
    val download_log_id: String,
    val download_log_num_id: Int,
    val exercise_count: Int,
    val handouts_cover: String,
    val handouts_name: String,
    val id: String,
    val is_show: Boolean,
    val question_keypoints: List<String>,
    val question_keypoints_new: List<Any>,
    val user_exercise_status: Int
)
