/*
 * One result page: its items, an integer total count, and keywords typed as Any, so their shape is
 * not checked at compile time.
 */
package com.library.common.base.bean

data class InfoRecommendListData(
    val keywords: Any,
    val list: List<InfoRecommendListItem>,
    val total_count: Int
)
