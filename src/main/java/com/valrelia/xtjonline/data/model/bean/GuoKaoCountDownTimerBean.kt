/*
 * Pairs a response code with a GuoKaoCountDownTimerBeanData payload.
 */
package com.valrelia.xtjonline.data.model.bean

data class GuoKaoCountDownTimerBean(
    val code: Int,
    val data: GuoKaoCountDownTimerBeanData,
)
