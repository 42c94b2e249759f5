/*
 * Wraps an InfoDetailData payload together with an Int code and msg string.
 */
package com.library.common.base.bean

data class InfoDetailBean(
    val code: Int,
    val data: InfoDetailData,
    val msg: String
)
