package com.library.net.entity.base

/****************************************************************************
 * 列表数据的加载状态
 */
data class ListDataUiState<T>(
  val isSuccess: Boolean,
  val errMessage: String = "",
  val isRefresh: Boolean = false,
  val isEmpty: Boolean = false,
  val hasMore: Boolean = false,
  val isFirstEmpty: Boolean = false,
  val listData: List<T> = emptyList()
)
