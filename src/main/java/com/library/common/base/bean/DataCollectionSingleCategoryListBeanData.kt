package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

/**
 * is_collect is the only mutable field; changing it in place also changes this data class's equals
 * and hashCode.
 */
data class DataCollectionSingleCategoryListBeanData (
    @SerializedName("Box")
    val box: List<DataCollectionSingleCategoryListBeanBox>,
    val area_codes: String,
    val box_category_id: String,
    val box_group_list: Any,
    val cover_img: String,
    val created_at: String,
    val desc: String,
    val has_subscribe: Int,
    val hide: Int,
    val id: Int,
    var is_collect: Boolean,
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
) {
}
