package com.valrelia.xtjonline.data.model.bean

/**
 * 倒计时活动结束之后的分享弹幕数据
 */
data class CountDownTimerEndShareDanmuBean(
    val code: Int,
    val data: List<CountDownTimerEndShareDanmuBeanData>,
)
