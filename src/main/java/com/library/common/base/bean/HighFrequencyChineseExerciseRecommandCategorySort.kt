/*
 * Immutable category entry with a Double sort key and an untyped top_at.
 */
package com.library.common.base.bean

data class HighFrequencyChineseExerciseRecommandCategorySort(
    val category_id: Int,
    val category_name: String,
    val data_id: Int,
    val sort: Double,
    val top_at: Any
)
