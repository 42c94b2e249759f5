/*
 * Links a category id and name to data_id's sort and top_at.
 */
package com.library.common.base.bean

data class DataSingleCategoryListBeanDataCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: String
)
