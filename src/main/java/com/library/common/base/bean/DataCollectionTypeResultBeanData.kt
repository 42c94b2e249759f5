package com.library.common.base.bean

/**
 * Children here are typed, but their own SonCategoryList is an untyped List<Any>.
 */
data class DataCollectionTypeResultBeanData (
    val CategoryName: String,
    val Id: Int,
    val ParentId: Int,
    val SonCategoryList: List<DataCollectionTypeResultBeanSonCategory>
){

}
