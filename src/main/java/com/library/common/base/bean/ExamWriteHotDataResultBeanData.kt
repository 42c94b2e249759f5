/*
 * Pairs a list of hot-data items with an integer total_count.
 */
package com.library.common.base.bean

data class ExamWriteHotDataResultBeanData(
    val list: List<ExamWriteHotDataResultBeanItem>,
    val total_count: Int
)
