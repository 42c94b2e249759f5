/*
 * Wraps square content entries with the totals count and countToday and the todaySquare flag.
 */
package com.library.common.base.bean

data class ShoreClockSquareContentListBean(
    val code: Int,
    val count: Int,
    val countToday: Int,
    val data: List<ShoreClockSquareContentListData>,
    val todaySquare: Boolean
)
