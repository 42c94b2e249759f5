/*
 * Immutable record of a category id and name, a data id, a sort value and top_at text.
 */
package com.library.common.base.bean

data class CategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: String
)
