/*
 * Wraps a search-hint response as a code, a count and a list of hints.
 */
package com.library.common.base.bean

data class SearchDataHintBean(
    val code: Int,
    val count: Int,
    val data: List<SearchDataHintBeanData>
)
