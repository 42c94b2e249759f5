/*
 * Groups exam category, child category, province and subject strings with untyped question
 * keypoints.
 */
package com.library.common.base.bean

data class WriteExamUserTypeAreaBeanData(
    val exam_category: String,
    val exam_child_category: String,
    val province: String,
    val question_keypoints: Any,
    val subject_category: String
)
