package com.valrelia.xtjonline.data.model.bean

/**
 * 倒计时活动结束之后的分享弹幕数据
 */
data class CountDownTimerEndShareDanmuBeanData(
    val avatar: String,
    val guid: String,
    val nick_name: String,
    val time: String,
)
