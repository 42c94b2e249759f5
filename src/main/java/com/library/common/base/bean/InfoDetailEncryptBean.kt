/*
 * Like InfoDetailBean, but data is a plain String, plus an Int encrypt field.
 */
package com.library.common.base.bean

data class InfoDetailEncryptBean(
    val code: Int,
    val data: String,
    val encrypt: Int,
    val msg: String
)
