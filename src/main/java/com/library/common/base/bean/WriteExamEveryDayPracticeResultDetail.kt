package com.library.common.base.bean

// 每日一练任务完成详情
data class WriteExamEveryDayPracticeResultDetail(
    val detail_id: String,
    val detail_name: String,
    val task_type: Int,
)
