package com.valrelia.xtjonline.utils

import com.blankj.utilcode.util.ToastUtils
import exception.ExceptionMapper

object ErrorToastHelper {

    fun showError(throwable: Throwable) {
        if (ExceptionMapper.statusCode(throwable) == 403) {
            return
        }
        ExceptionMapper.message(throwable)?.let { ToastUtils.showShort(it) }
    }
}
