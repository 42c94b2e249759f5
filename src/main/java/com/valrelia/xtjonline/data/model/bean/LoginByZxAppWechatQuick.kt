/*
 * Same twelve fields as LoginByIdentifyMobile, but mobile comes before nickName, so constructor
 * positions and componentN numbering differ.
 */
package com.valrelia.xtjonline.data.model.bean

data class LoginByZxAppWechatQuick(
    val adCode: Int,
    val area: String,
    val avatar: String,
    val city: String,
    val guid: String,
    val isBindMobile: Int,
    val mobile: String,
    val nickName: String,
    val openId: String,
    val province: String,
    val token: String,
    val userType: Int
)
