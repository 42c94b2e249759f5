/*
 * Describes one category that Gson maps from PascalCase JSON keys, with nested SonCategory items
 * carried in sonCategoryList.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class DataCateResultBeanData(
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ParentId")
    val parentId: Int,
    @SerializedName("SonCategoryList")
    val sonCategoryList: List<SonCategory>
)
