/*
 * Holds the user record carried in that response: profile, region fields, user type and access
 * token.
 */
package com.valrelia.xtjonline.data.model.bean

/**
 * refreshToken and sessionId default to empty strings, so Kotlin callers may leave them out.
 */
data class NewPwdLoginResultBeanData(
    val adCode: Int,
    val area: String,
    val avatar: String,
    val city: String,
    val guid: String,
    val mobile: String,
    val nickName: String,
    val province: String,
    val token: String,
    val userType: Int,
    val refreshToken: String = "",
    val sessionId: String = ""
)
