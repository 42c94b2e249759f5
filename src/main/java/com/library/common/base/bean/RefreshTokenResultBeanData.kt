/*
 * Holds two tokens and a session id, empty by default, plus two expiry values defaulting to 0.
 */
package com.library.common.base.bean

data class RefreshTokenResultBeanData(
    val token: String = "",
    val refreshToken: String = "",
    val sessionId: String = "",
    val accessExpireIn: Long = 0,
    val refreshExpireIn: Long = 0
)
