/*
 * Pairs a status code with a list of DataCateResultBeanData category entries.
 */
package com.library.common.base.bean

data class DataCateResultBean(
    val code: Int,
    val `data`: List<DataCateResultBeanData>
)
