/*
 * Holds the collected exam items plus a total_count that is stored apart from the list's own size.
 */
package com.library.common.base.bean

data class WriteExamCollectExamBeanData(
    val list: List<WriteExamCollectExamBeanItem>,
    val total_count: Int
)
