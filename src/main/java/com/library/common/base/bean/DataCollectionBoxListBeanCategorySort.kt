/*
 * Pairs a data item with one category's sort value and top marker.
 */
package com.library.common.base.bean

data class DataCollectionBoxListBeanCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: Any
)
