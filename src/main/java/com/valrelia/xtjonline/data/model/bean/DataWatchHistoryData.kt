/*
 * Holds one watch-history record: the resource's category sort entries, identity, text,
 * subscription flags and view counts.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * Only is_collect is a var, so the collected flag can be changed on an existing record while every
 * other field stays fixed; deleted_at is typed Any, so its value has no fixed type.
 */
data class DataWatchHistoryData(
    val CategorySort: List<DataWatchHistoryCategorySort>,
    val area_codes: String,
    val category_ids: String,
    val cover: String,
    val created_at: String,
    val deleted_at: Any,
    val desc: String,
    val has_subscribe: Int,
    val hide: Int,
    val id: Int,
    var is_collect: Boolean,
    val keywords: String,
    val page_num: Int,
    val res_id: Int,
    val res_url: String,
    val title_name: String,
    val updated_at: String,
    val view_count: Int,
    val view_date: String,
    val wx_subscribe_status: Int,
    val wx_subscribe_template: String
)
