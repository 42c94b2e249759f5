/*
 * Carries a code, success flag, error and message texts, and nullable data.
 */
package com.library.common.base.bean

data class RefreshTokenResultBean(
    val code: Int,
    val data: RefreshTokenResultBeanData? = null,
    val error: String? = null,
    val msg: String?,
    val success: Boolean
)
