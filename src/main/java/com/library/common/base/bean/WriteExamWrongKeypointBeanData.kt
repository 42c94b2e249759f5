/*
 * For one exam category, child category and subject, lists keypoint analyses whose nested children
 * form a tree.
 */
package com.library.common.base.bean

data class WriteExamWrongKeypointBeanData(
    val exam_category: String,
    val exam_child_category: String,
    val keypoints_analyse: List<WriteExamWrongKeypointBeanKeypointsAnalyse>,
    val subject_category: String
)
