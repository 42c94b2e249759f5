/*
 * Toasts a throwable's mapped error message, skipping errors with code 403 and those without a
 * message.
 */
package com.valrelia.xtjonline.utils

import com.blankj.utilcode.util.ToastUtils
import exception.ExceptionMapper

object ErrorToastHelper {

    fun showError(throwable: Throwable) {
        if (ExceptionMapper.errorCode(throwable) == 403) {
            return
        }
        ExceptionMapper.errorMessage(throwable)?.let { ToastUtils.showShort(it) }
    }
}
