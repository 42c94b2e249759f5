package com.valrelia.xtjonline.data.model.bean

/**
 * 微信扫码授权登录
 */
data class WxLoginCheckLoginBeanData(
    var adCode: Int,
    val area: String,
    val avatar: String,
    val city: String,
    val guid: String = "",
    val isBindMobile: Int = -1,
    val nickName: String? = "",
    val openId: String? = "",
    var province: String,
    val token: String = "",
    val userType: Int = -1,
    val mobile: String = "",
    val refreshToken: String = "",
    val sessionId: String = "",

)
