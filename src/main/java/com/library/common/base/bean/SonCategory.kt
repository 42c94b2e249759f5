package com.library.common.base.bean

/**
 * Nests exactly one typed level of SonCategoryX; deeper levels are untyped.
 */
data class SonCategory(
    val CategoryName: String,
    val Id: Int,
    val ParentId: Int,
    val SonCategoryList: List<SonCategoryX>
)
