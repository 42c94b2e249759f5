package com.library.net.entity.base

/**
 * One page of a paged list answer: its items and whether it was a refresh. A full page (pageSize
 * items) means more pages may follow.
 */
data class ApiSetResponse<T>(
    val data: List<T>,
    val isRefresh: Boolean = false,
    val pageSize: Int = 10
) {
    fun hasMore(): Boolean = data.size >= pageSize
}
