/*
 * Holds one category's name and sort value; non-null top_at accepts any value type.
 */
package com.library.common.base.bean

data class CollectionDataPackageDetailBeanCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Int,
    val top_at: Any
)
