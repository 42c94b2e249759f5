/*
 * Holds an Int code, a count, a list of SearchCollectionResultBeanData items and has_subscribe as
 * an Int.
 */
package com.library.common.base.bean

data class SearchCollectionResultBean(
    val code: Int,
    val count: Int,
    val data: List<SearchCollectionResultBeanData>,
    val has_subscribe: Int
)
