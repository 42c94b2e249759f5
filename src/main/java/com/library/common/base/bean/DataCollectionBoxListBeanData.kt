package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

/*
  此类是 大类 专辑下专辑bean
 */
data class DataCollectionBoxListBeanData(
    @SerializedName("Box") val box: List<DataCollectionBoxListBeanBox>,
    val area_codes: String,
    val box_category_id: String,
    val box_group_list: List<DataCollectionBoxListBeanBoxGroup>,
    val cover_img: String,
    val created_at: String,
    val desc: String,
    val has_subscribe: Int,
    val hide: Int,
    val id: Int,
    val is_collect: Boolean,
    val is_inner: Int,
    val share_url: String,
    val sort: Int,
    val title: String,
    val top_category_ids: List<Int>,
    val total_count: Int,
    val updated_at: String,
    val view_count: Int,
    val wx_subscribe_status: Int,
    val wx_subscribe_template: String
)
