/*
 * Immutable record linking a category's id and name to a data id, with sort and top_at values.
 */
package com.library.common.base.bean

data class SearchCollectionResultBeanCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: String
)
