/*
 * Holds one collection package record parsed by Gson. Only the nested box list takes an explicit
 * JSON key, "Box"; every other property maps by its own name. Category ids arrive two ways:
 * box_category_ids as one String and top_category_ids as a List of Int.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class CollectionDataPackageItemBeansDataItem(
    @SerializedName("Box") val box: List<CollectionDataPackageItemBeansDataItemBox>,
    val box_category_ids: String,
    val cover_img: String,
    val desc: String,
    val hide: Int,
    val id: Int,
    val is_collect: Boolean,
    val is_delete: Boolean,
    val is_top: Int,
    val share_url: String,
    val title: String,
    val top_category_ids: List<Int>,
    val total_count: Int,
    val view_count: Int
)
