package com.library.common.base.bean

/**
 * Children are declared as List<Any>, so nothing below this level is typed.
 */
data class SonCategoryX(
    val CategoryName: String,
    val Id: Int,
    val ParentId: Int,
    val SonCategoryList: List<Any>
)
