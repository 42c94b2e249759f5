/*
 * Carries the user profile, location and token fields from an SMS-code login; SmsData holds it in
 * its LoginBySmsCode property.
 */
package com.valrelia.xtjonline.data.model.bean

data class LoginBySmsCode(
    val adCode: Int,
    val area: String,
    val avatar: String,
    val city: String,
    val guid: String,
    val isBindMobile: Int,
    val nickName: String,
    val openId: String,
    val province: String,
    val token: String,
    val userType: Int,
    val mobile: String
)
