package com.library.common.base.bean

//离线错题-分类筛选-接口访问返回数据封装 第一层
data class OfflineMistakeCategoryBean(
    val code: Int,
    val data: List<OfflineMistakeCategoryData>?,
    val message: String
)
