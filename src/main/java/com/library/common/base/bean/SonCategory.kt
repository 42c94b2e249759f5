/*
 * Gson model for a category: @SerializedName maps PascalCase JSON keys onto camelCase properties,
 * and child entries deserialize as SonCategoryX.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class SonCategory(
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ParentId")
    val parentId: Int,
    @SerializedName("SonCategoryList")
    val sonCategoryList: List<SonCategoryX>
)
