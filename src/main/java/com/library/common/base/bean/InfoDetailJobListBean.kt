/*
 * Wraps an InfoDetailJobListData payload together with an Int code and msg string.
 */
package com.library.common.base.bean

data class InfoDetailJobListBean(
    val code: Int,
    val data: InfoDetailJobListData,
    val msg: String
)
