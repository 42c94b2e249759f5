package com.library.net.entity.base

/****************************************************************************
 * 加载时的信息实体bean
 */
data class LoadingDialogBean(
  var loadingType: Int = 0,
  var loadingMessage: String = "",
  var isCustomLoadingOutSideCancelable: Boolean = false,
  var isShow: Boolean = false,
  var requestCode: String = ""
) {

}
