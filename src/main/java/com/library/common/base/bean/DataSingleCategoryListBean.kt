/*
 * Pairs a status code and count with a list of category data.
 */
package com.library.common.base.bean

data class DataSingleCategoryListBean(
    val code: Int,
    val count: Int,
    val data: List<DataSingleCategoryListBeanData>
)
