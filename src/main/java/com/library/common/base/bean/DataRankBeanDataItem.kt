/*
 * One list entry with cover, identifiers, dates, counts and subscription fields.
 */
package com.library.common.base.bean

/**
 * Construction needs all thirteen values; none is nullable or defaulted.
 */
data class DataRankBeanDataItem(
    val cover: String,
    val data_id: Int,
    val data_name: String,
    val date_time: String,
    val date_type: Int,
    val has_subscribe: Int,
    val is_inner: Int,
    val res_id: Int,
    val res_url: String,
    val scene_code: Int,
    val show_count: Int,
    val wx_subscribe_status: Int,
    val wx_subscribe_template: String
)
