package com.library.common.base.bean

//离线错题-分类筛选-接口访问返回数据封装 第三层
data class OfflineMistakeCategoryId(
    val exam_category: String?,
    val exam_child_category: String?,
    val subject_category: String?
)
