/*
 * Record of category id, data id, an integer sort and a top_at string, compared on all four
 * fields.
 */
package com.valrelia.xtjonline.data.model.bean

data class DataWatchHistoryCategorySort(
    val category_id: Int,
    val data_id: Int,
    val sort: Int,
    val top_at: String
)
