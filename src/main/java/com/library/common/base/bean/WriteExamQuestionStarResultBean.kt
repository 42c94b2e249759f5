package com.library.common.base.bean

/**
 * 申论 结果页面获取是否已收藏该试卷的返回
 */
data class WriteExamQuestionStarResultBean(
    val code: Int,
    val data: Any,
    val message: String
)
