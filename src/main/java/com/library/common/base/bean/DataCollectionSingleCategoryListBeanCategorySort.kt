/*
 * Immutable data class pairing a category with its sort value and top_at.
 */
package com.library.common.base.bean

data class DataCollectionSingleCategoryListBeanCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: String
)
