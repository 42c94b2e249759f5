/*
 * Maps one category node from capitalized JSON keys; SonCategoryList holds its child nodes as a
 * separate type.
 */
package com.library.common.base.bean

import com.google.gson.annotations.SerializedName

data class DataCollectionTypeResultBeanData (
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ParentId")
    val parentId: Int,
    @SerializedName("SonCategoryList")
    val sonCategoryList: List<DataCollectionTypeResultBeanSonCategory>
){

}
