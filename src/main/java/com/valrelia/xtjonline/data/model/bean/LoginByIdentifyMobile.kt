/*
 * Immutable record of twelve non-null values; as a data class it gets value equality, copy and
 * componentN functions.
 */
package com.valrelia.xtjonline.data.model.bean

data class LoginByIdentifyMobile(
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
