/*
 * One category entry: exam, child and subject categories plus untyped keypoints.
 */
package com.library.common.base.bean

data class WriteExamEveryDayPracticeResultCategory(
    val exam_category: String,
    val exam_child_category: String,
    val question_keypoints: List<Any>,
    val subject_category: String
)
