/*
 * Child category model where ParentId and SonCategoryList bind by their exact property names, and
 * deeper entries stay untyped.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class SonCategoryX(
    @SerializedName("CategoryName") val categoryName: String,
    @SerializedName("Id") val id: Int,
    val ParentId: Int,
    val SonCategoryList: List<Any>
)
