/*
 * Pairs the item list with total_count, an integer held separately from the list's size.
 */
package com.library.common.base.bean

data class ExamWriteCollectQuestionListBeanData(
    val list: List<ExamWriteCollectQuestionListBeanItem>,
    val total_count: Int
)
