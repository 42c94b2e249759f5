/*
 * Immutable record of one box with no logic of its own; CategorySort nests category-sort entries.
 */
package com.library.common.base.bean

/**
 * Data-class equality, hashCode and copy cover every field, including the nested list;
 * category_name and deleted_at are non-null Any, so no shape is declared for them.
 */
data class HighFrequencyChineseExerciseRecommandBox(
    val CategorySort: List<HighFrequencyChineseExerciseRecommandCategorySort>,
    val area_codes: String,
    val box_id: Int,
    val category_ids: String,
    val category_name: Any,
    val cover: String,
    val created_at: String,
    val data_id: Int,
    val deleted_at: Any,
    val desc: String,
    val goods_id: Int,
    val hide: Int,
    val id: Int,
    val is_collect: Boolean,
    val is_inner: Int,
    val is_push: Int,
    val keywords: String,
    val page_num: Int,
    val res_id: Int,
    val res_url: String,
    val title_name: String,
    val updated_at: String,
    val view_count: Int
)
