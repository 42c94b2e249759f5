/*
 * Pairs a string code and msg with a non-null WxLoginCheckLoginBeanData payload, all required.
 */
package com.valrelia.xtjonline.data.model.bean

data class WxLoginCheckLoginBean(
    val code: String,
    val data: WxLoginCheckLoginBeanData,
    val msg: String,
)
