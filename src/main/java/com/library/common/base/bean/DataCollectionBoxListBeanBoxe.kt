/*
 * Holds one data item in a collection box: ids, display text, resource link, string timestamps and
 * its per-category sort entries.
 */
package com.library.common.base.bean

/**
 * Equality uses all 22 properties, including each CategorySort entry.
 */
data class DataCollectionBoxListBeanBoxe(
    val CategorySort: List<DataCollectionBoxListBeanCategorySort>,
    val area_codes: String,
    val box_id: Int,
    val category_ids: String,
    val category_name: List<String>,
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
    val keywords: String,
    val page_num: Int,
    val res_id: Int,
    val res_url: String,
    val title_name: String,
    val updated_at: String,
    val view_count: Int
)
