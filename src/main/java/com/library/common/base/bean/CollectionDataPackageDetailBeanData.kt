/*
 * Holds the details of one collection data package as parsed from JSON, including nested box and
 * box group lists and fields for sharing, subscription and views.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class CollectionDataPackageDetailBeanData(
    @SerializedName("Box") val box: List<CollectionDataPackageDetailBeanBox>,
    val area_codes: String,
    val box_category_id: Int,
    val box_category_ids: String,
    val box_group_list: List<CollectionDataPackageDetailBeanBoxGroup>,
    val cover_img: String,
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
    val view_count: Int,
    val wx_subscribe_status: Int,
    val wx_subscribe_template: String
)
