package com.library.common.enums

/**
 * 描述: 网络请求状态，
 */
enum class ReqState {
    /**
     * Only two states: show or hide the loading indicator for a request.
     */
    SHOW_LOADING, // 读取中...
    GONE_LOADING // 隐藏加载
}
