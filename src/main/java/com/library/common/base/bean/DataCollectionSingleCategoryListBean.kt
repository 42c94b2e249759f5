package com.library.common.base.bean

// 此类是单个专辑下登记包含的 条目
data class DataCollectionSingleCategoryListBean(
    val code: Int,
    val count: Int,
    val data: List<DataCollectionSingleCategoryListBeanData>,
    val has_subscribe: Int
)
