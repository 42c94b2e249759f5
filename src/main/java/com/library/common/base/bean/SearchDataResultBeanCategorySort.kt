/*
 * Value record that pairs a category with a data item and a sort position.
 */
package com.library.common.base.bean

data class SearchDataResultBeanCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: Any
)
