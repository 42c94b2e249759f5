/*
 * Exposes two methods to page JavaScript, which forward preview completion or a preview error to
 * an optional listener. If no listener is set, both calls do nothing.
 */
package com.valrelia.xtjonline.utils

import android.content.Context
import android.webkit.JavascriptInterface

/**
 * 支持js与kotlin交互的类
 */
open class WebAppInterface(var mContext: Context) {

    // 用于回调预览结果的监听器
    var previewResultListener: PreviewResultListener? = null
        private set

    fun setOnPreviewResultListener(listener: PreviewResultListener?) {
        previewResultListener = listener
    }


    /**
     * WebView calls these methods on its own bridge thread, not the main thread. A listener that
     * touches views must switch to the main thread itself.
     */
    @JavascriptInterface
    fun onPreviewComplete() {
        previewResultListener?.onComplete()
    }

    @JavascriptInterface
    fun onPreviewError(error: String) {
        previewResultListener?.onError(error)
    }

    interface PreviewResultListener {
        fun onComplete()
        fun onError(error: String)
    }


}
