package com.library.common.base.bean

/**
 * Data class equality includes SonCategoryList, so comparing two categories compares every child.
 */
data class DataCateResultBeanData(
    val CategoryName: String,
    val Id: Int,
    val ParentId: Int,
    val SonCategoryList: List<SonCategory>
)
