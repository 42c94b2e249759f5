package com.valrelia.xtjonline.data.model.bean

/**
 * 倒计时活动结束后分享请求的返回信息
 */
data class CountDownEndShareResultBean(
    val code: Int,
)
