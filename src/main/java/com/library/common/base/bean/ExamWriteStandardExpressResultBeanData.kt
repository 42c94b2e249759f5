/*
 * Holds a list of entries alongside a separate total_count integer.
 */
package com.library.common.base.bean

data class ExamWriteStandardExpressResultBeanData(
    val list: List<ExamWriteStandardExpressResultBeanItem>,
    val total_count: Int
)
