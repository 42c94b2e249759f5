/*
 * Carries question items plus total_count, which nothing here checks against list.size.
 */
package com.library.common.base.bean

data class ExamWriteWrongQuestionListBeanData(
    val list: List<ExamWriteWrongQuestionListBeanItem>,
    val total_count: Int
)
