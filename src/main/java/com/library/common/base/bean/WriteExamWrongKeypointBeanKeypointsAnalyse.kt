/*
 * Recursive node with a title, a question count and child nodes of this same type.
 */
package com.library.common.base.bean

data class WriteExamWrongKeypointBeanKeypointsAnalyse(
    val child_keypoints: List<WriteExamWrongKeypointBeanKeypointsAnalyse>,
    val keypoints_title: String,
    val question_count: Int
)
