/*
 * Holds a collected question's category strings alongside its list of keypoint analyses.
 */
package com.library.common.base.bean

data class ExamWriteMyCollectQuestionContentData(
    val exam_category: String,

    val exam_child_category: String,

    val keypoints_analyse: List<KeypointsAnalyse>,

    val subject_category: String
)
