package com.valrelia.xtjonline.data.model.bean

/**
 * 微信扫码要用到的参数
 */
data class WxLoginIdBeanData(
    val login_id: String,
    val login_img: String,
)
