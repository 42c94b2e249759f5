/*
 * Holds one combination of exam, child exam and subject category strings.
 */
package com.library.common.base.bean

data class ExamWriteWrongQuestionCategoryData(
    val exam_category: String,
    val exam_child_category: String,
    val subject_category: String
)
