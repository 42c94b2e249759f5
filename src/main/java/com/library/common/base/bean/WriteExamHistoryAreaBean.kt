package com.library.common.base.bean

/**
 * 申论历年真题
 */
data class WriteExamHistoryAreaBean(
    val code: Int,
    val data: List<WriteExamHistoryAreaBeanData>,
    val message: String
)
