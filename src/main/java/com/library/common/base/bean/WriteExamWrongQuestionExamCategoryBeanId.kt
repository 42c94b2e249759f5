/*
 * Pairs an exam category with a subject category, both as non-null strings.
 */
package com.library.common.base.bean

data class WriteExamWrongQuestionExamCategoryBeanId(
    val exam_category: String,
    val subject_category: String
)
