/*
 * Holds the result of an account login: profile, location fields and session tokens.
 */
package com.library.common.base.bean

/**
 * Only adCode, province and mobile can be reassigned after construction, and userType is -1 when
 * not given.
 */
data class LoginByAccount(
	var adCode: Int,
	val area: String,
	val avatar: String,
	val city: String,
	val guid: String = "",
	val nickName: String,
	var province: String,
	val token: String = "",
	val userType: Int = -1,
	var mobile: String = "",
	val refreshToken: String = "",
	val sessionId: String = ""
)
