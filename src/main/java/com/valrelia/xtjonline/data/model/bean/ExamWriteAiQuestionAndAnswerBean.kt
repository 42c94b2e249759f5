package com.valrelia.xtjonline.data.model.bean

/**
 * 记录写作题的练习记录内容
 */
class ExamWriteAiQuestionAndAnswerBean(
    val type: String,
    val role: Int,
    val content: String
)
