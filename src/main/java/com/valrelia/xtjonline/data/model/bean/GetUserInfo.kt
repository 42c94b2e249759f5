/*
 * Holds one user's profile and session fields, including token and mobile binding flag, as plain
 * values.
 */
package com.valrelia.xtjonline.data.model.bean

data class GetUserInfo(
    val adCode: Int,
    val area: String,
    val avatar: String,
    val city: String,
    val guid: String,
    val isBindMobile: Int,
    val openId: String,
    val gender: Int,
    val nickname: String,
    val province: String,
    val token: String,
    val userType: Int,
    val mobile: String
)
