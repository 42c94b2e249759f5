/*
 * Holds a group-buy list response: a status code, a count and the list of entries.
 */
package com.library.common.base.bean

data class GroupBuyListResultBean(
    val code: Int,
    val count: Int,
    val data: List<GroupBuyListResultData>
)
