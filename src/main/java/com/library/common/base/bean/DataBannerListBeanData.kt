/*
 * One entry of a banner list; with no SerializedName annotations, its snake_case property names
 * serve as its serialized keys.
 */
package com.library.common.base.bean

data class DataBannerListBeanData(
    val app_id: String,
    val banner_img: String,
    val created_at: String,
    val deleted_at: Any,
    val desc: String,
    val extra_data: String,
    val id: Int,
    val path: String,
    val show_type: Int,
    val status: Int,
    val type: Int,
    val updated_at: String
)
