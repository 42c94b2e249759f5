/*
 * Carries a status code, a count, a list of DataCollectionBoxListBeanData items and an integer
 * has_subscribe.
 */
package com.library.common.base.bean

data class DataCollectionBoxListBean(
    val code: Int,
    val count: Int,
    val data: List<DataCollectionBoxListBeanData>,
    val has_subscribe: Int
)
