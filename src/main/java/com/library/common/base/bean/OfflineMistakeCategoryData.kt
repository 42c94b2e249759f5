package com.library.common.base.bean

//离线错题-分类筛选-接口访问返回数据封装 第二层
data class OfflineMistakeCategoryData(
    val _id: OfflineMistakeCategoryId?
)
