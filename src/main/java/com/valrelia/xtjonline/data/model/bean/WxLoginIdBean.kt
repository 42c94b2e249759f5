/*
 * Pairs a string code and msg with a non-null WxLoginIdBeanData payload, all required.
 */
package com.valrelia.xtjonline.data.model.bean

data class WxLoginIdBean(
    val code: String,
    val data: WxLoginIdBeanData,
    val msg: String
)
