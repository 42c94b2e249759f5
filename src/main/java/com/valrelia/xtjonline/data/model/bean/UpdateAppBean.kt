package com.valrelia.xtjonline.data.model.bean

/**
 * 最新版本检查结果
 */
data class UpdateAppBean(
    val code: Int,
    val data: UpdateAppBeanData,
    val msg: String
)
