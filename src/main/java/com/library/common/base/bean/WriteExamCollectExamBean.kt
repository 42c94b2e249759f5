package com.library.common.base.bean

/** 收藏的试卷列表 */
data class WriteExamCollectExamBean(
    val code: Int,
    val data: WriteExamCollectExamBeanData,
    val message: String
)
