/*
 * Child category read with the parent's capitalized JSON keys; its SonCategoryList is List<Any>,
 * so deeper levels stay untyped.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class DataCollectionTypeResultBeanSonCategory(
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ParentId")
    val parentId: Int,
    @SerializedName("SonCategoryList")
    val sonCategoryList: List<Any>
)
