/*
 * Holds two integer counts alongside a days list typed Any, so its elements must be cast before
 * use.
 */
package com.library.common.base.bean

data class WriteExamDaysBeanData(
    val days: List<Any>,
    val month_days_count: Int,
    val total_days_count: Int
)
