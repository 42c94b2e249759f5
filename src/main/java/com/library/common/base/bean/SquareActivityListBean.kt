/*
 * Gson response wrapper that pairs a status code and a count with a list of SquareActivityListData
 * entries.
 */
package com.library.common.base.bean

data class SquareActivityListBean(
    val code: Int,
    val count: Int,
    val data: List<SquareActivityListData>
)
