package com.valrelia.xtjonline.data.model.bean

/**
 * 常见问题列表
 */
data class CustomerServiceQuestionBean(
    val code: Int,
    val data: List<CustomerServiceQuestionBeanData>?,
    val msg: String
)
