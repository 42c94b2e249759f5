/*
 * Holds the options for one request: loading-dialog flags and text, an extra tag, an error code, a
 * suspend request body and an optional error callback, which the two functions assign from builder
 * lambdas.
 */
package com.library.common.ext

import kotlinx.coroutines.CoroutineScope

class HttpRequestDsl {
    //请求同时，显示Loading加载框
    var showDialog =false
    //加载框是否可以取消
    var cancelable =false
    //Loading Message 提示信息
    var loadingText= "请求中..."
    var message=""
    // 额外关联数据
    var tag: Any? = null
    //协程请求体
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    //失败回调
    var onError: ((Throwable) -> Unit)? = null
    //错误码，根据不同的错误码，可以根据需求做相应的操作
    var errorCode = 0

    /**
     * Replaces the default body, which does nothing.
     */
    fun onRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    /**
     * The error callback stays null until this is called.
     */
    fun onError(block: (Throwable) -> Unit) {
        onError = block
    }
}
