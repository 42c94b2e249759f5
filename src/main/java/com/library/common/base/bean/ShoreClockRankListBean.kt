/*
 * Wraps a rank list response: a code, a count and the entries in data.
 */
package com.library.common.base.bean

data class ShoreClockRankListBean(
    val code: Int,
    val count: Int,
    val data: List<ShoreClockRankListData>
)
