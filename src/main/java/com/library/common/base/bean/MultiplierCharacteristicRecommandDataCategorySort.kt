/*
 * Immutable record linking a data item to a category, with its sort weight and untyped top_at
 * value.
 */
package com.library.common.base.bean

data class MultiplierCharacteristicRecommandDataCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Double,
    val top_at: Any
)
