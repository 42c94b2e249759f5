package com.valrelia.xtjonline.data.model.bean

//提交答案返回
data class ExamWriteFastPracticePoliticsSubmitResultBean(
    val code: Int,
    val data: Any,
    val message: String
)
