package com.library.common.base.bean

// 每日一练任务完成基本信息
data class WriteExamEveryDayPracticeResultTask(
    val detail: List<WriteExamEveryDayPracticeResultDetail>,
    var is_complete: Int,
    val name: String,
)
