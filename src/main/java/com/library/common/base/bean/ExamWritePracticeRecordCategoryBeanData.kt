/*
 * Immutable holder of three category strings, with data-class equality and copy.
 */
package com.library.common.base.bean

data class ExamWritePracticeRecordCategoryBeanData(
    val ExamCategory: String,
    val ExamChildCategory: String,
    val SubjectCategory: String
)
