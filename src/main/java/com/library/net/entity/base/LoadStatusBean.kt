package com.library.net.entity.base

/****************************************************************************
 * 加载时的状态信息
 */
data class LoadStatusBean(
  var requestCode: String,
  var throwable: Throwable,
  var errorCode: Int,
  var errorMessage: String,
  var isRefresh: Boolean = false,
  var loadingType: Int = 0,
  var intentData: Any? = null
)
