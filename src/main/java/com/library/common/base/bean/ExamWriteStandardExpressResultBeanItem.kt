/*
 * Describes one category whose groups list nests the group records, with its sort, status and
 * is_deleted flags kept as plain integers.
 */
package com.library.common.base.bean

data class ExamWriteStandardExpressResultBeanItem(
    val category_name: String,
    val category_sort: Int,
    val category_status: Int,
    val created_time: String,
    val groups: List<ExamWriteStandardExpressResultBeanGroup>,
    val id: String,
    val is_deleted: Int,
    val updated_time: String
)
