package com.library.common.base.bean

/**
 * text，题干文字内容
 * style题干样式
 * type, 题型
 * content，要求或评分标准内容
 *
 */
data class WriteExamBean(
    val key: String,
    val latex: String,
    val style: Any,
    val text: String,
    val type: Int,
    val content: List<WriteExamContent>
)
