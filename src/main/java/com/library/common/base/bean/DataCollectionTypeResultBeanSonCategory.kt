package com.library.common.base.bean

/**
 * SonCategoryList is List<Any>, so any deeper levels carry no typed fields.
 */
data class DataCollectionTypeResultBeanSonCategory(
    val CategoryName: String,
    val Id: Int,
    val ParentId: Int,
    val SonCategoryList: List<Any>
)
