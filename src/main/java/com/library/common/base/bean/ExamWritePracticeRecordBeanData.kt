/*
 * Holds practice-record items, with total_count stored separately from the list's size.
 */
package com.library.common.base.bean

data class ExamWritePracticeRecordBeanData(
    val list: List<ExamWritePracticeRecordBeanItem>,
    val total_count: Int
)
