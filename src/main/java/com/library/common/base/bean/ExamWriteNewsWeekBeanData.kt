/*
 * Holds a list of items alongside a separate total_count integer.
 */
package com.library.common.base.bean

data class ExamWriteNewsWeekBeanData(
    val list: List<ExamWriteNewsWeekBeanDataItem>,

    val total_count: Int
)
