package com.library.net.entity.base

/**
 * One page of a paged list for the UI: success (or errMessage), whether it was a refresh, whether
 * the page came back empty and whether the first page did.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: List<T> = arrayListOf()
)
