/*
 * Wraps a search result response as a code, a count and a list of results.
 */
package com.library.common.base.bean

data class SearchDataResultBean(
    val code: Int,
    val count: Int,
    val data: List<SearchDataResultBeanData>
)
