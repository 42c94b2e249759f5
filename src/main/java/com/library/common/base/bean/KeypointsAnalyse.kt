/*
 * Holds answer counts, scores, timing and right ratio for one knowledge point, with child points
 * nested in the same shape to form a tree.
 */
package com.library.common.base.bean

data class KeypointsAnalyse(
    val answer_error_count: Int,
    val answer_half_right_count: Int,
    val answer_right_count: Int,
    val child_keypoints: List<KeypointsAnalyse>,
    val keypoints_title: String,
    val not_answered_count: Int,
    val question_count: Int,
    val right_ratio: String,
    val score: Int,
    val timed: Int,
    val timed_str: String,
    val unanswered_count: Int,
    val user_score: Int
)
