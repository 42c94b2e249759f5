/*
 * Copies a string to the system clipboard as plain text and confirms it with a short toast.
 */
package com.valrelia.xtjonline.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.AppGlobals

/**
 * 剪贴板工具类
 * 用于将指定字符串复制到手机粘贴板中
 */
object ClipboardUtils {

    /**
     * 将指定字符串复制到手机粘贴板中
     * 
     * @param str 要复制的字符串
     * @param msg 复制成功后的提示信息，为空时显示"内容已复制"
     */
    fun copyToClipboard(str: String, msg: String? = "") {
        val systemService = AppGlobals.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboardManager = systemService as ClipboardManager
        // "Label" is only the clip's description; the copied content is str.
        val clipData = ClipData.newPlainText("Label", str)
        clipboardManager.setPrimaryClip(clipData)
        // A null msg, an empty msg and the default "" all fall back to the generic "内容已复制" toast.
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
        } else {
            ToastUtils.showShort("内容已复制")
        }
    }
}
