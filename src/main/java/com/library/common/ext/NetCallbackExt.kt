/*
 * Runs a request described by an HttpRequestDsl in the view model's scope and reports progress
 * through loadingChange. A non-zero errorCode posts a loading dialog bean with the flag true
 * before the request and a closing bean with false after it ends. The exception is a failure
 * mapped to 999 with no onError, which posts no closing bean. Failures go to the caller's onError
 * when it is set, otherwise to loadStatus or refreshStatus as a LoadStatusBean.
 */
package com.library.common.ext

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.library.common.base.BaseViewModel
import com.library.net.Error403Code
import com.library.net.entity.base.LoadStatusBean
import com.library.net.entity.base.LoadingDialogBean
import exception.ExceptionMapper
import kotlinx.coroutines.launch

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    // The DSL block is applied once, synchronously, before launch, so its fields stay fixed for
    // the whole request.
    val dsl = HttpRequestDsl().apply(requestDslClass)
    viewModelScope.launch {
        // With errorCode 0, no dialog bean is posted at any stage.
        if (dsl.errorCode != 0) {
            loadingChange.loadingDialog
                .setValue(
                    LoadingDialogBean(
                        dsl.errorCode,
                        dsl.loadingText,
                        dsl.showDialog,
                        true,
                        dsl.message
                    )
                )
        }
        // runCatching also catches CancellationException, so a cancelled request takes the failure
        // path.
        runCatching {
            dsl.onRequest(this)
        }.onSuccess {
            // Only errorCode 2 also reports success (showEmpty).
            if (dsl.errorCode == 2) {
                // showEmpty is only ever set to true here and is never reset.
                loadingChange.showEmpty.value = true
            }
            if (dsl.errorCode != 0) {
                loadingChange.loadingDialog
                    .setValue(
                        LoadingDialogBean(
                            dsl.errorCode,
                            dsl.loadingText,
                            dsl.showDialog,
                            false,
                            dsl.message
                        )
                    )
            }
        }.onFailure {
            // Without onError, mapped code 999 goes only to loadStatus. Every other code goes to
            // refreshStatus and then posts the closing dialog bean.
            if (dsl.onError == null) {
                // ExceptionMapper.errorCode is called again inside the bean rather than reusing
                // this result.
                if (ExceptionMapper.errorCode(it) == 999) {
                    loadingChange.loadStatus.setValue(
                        LoadStatusBean(
                            dsl.message,
                            it,
                            ExceptionMapper.errorCode(it),
                            ExceptionMapper.errorMessage(it).orEmpty(),
                            dsl.cancelable,
                            dsl.errorCode,
                            dsl.tag
                        )
                    )
                } else {
                    it.printStackTrace()
                    loadingChange.refreshStatus.setValue(
                        LoadStatusBean(
                            dsl.message,
                            it,
                            ExceptionMapper.errorCode(it),
                            ExceptionMapper.errorMessage(it).orEmpty(),
                            dsl.cancelable,
                            dsl.errorCode,
                            dsl.tag
                        )
                    )
                    // This path closes the dialog after refreshStatus is set, so observers see the
                    // status first.
                    if (dsl.errorCode != 0) {
                        loadingChange.loadingDialog
                            .setValue(
                                LoadingDialogBean(
                                    dsl.errorCode,
                                    dsl.loadingText,
                                    dsl.showDialog,
                                    false,
                                    dsl.message
                                )
                            )
                    }
                }

            } else {
                Log.d(
                    "errorsss",
                    "msg:" + ExceptionMapper.errorMessage(it) + "--code:" + ExceptionMapper.errorCode(it)
                )
                // Code 403 runs Error403Code.handle before the caller's onError; other codes do
                // nothing here.
                when (ExceptionMapper.errorCode(it)) {
                    403 -> Error403Code.handle()
                }
                it.printStackTrace()
                // onError is non-null in this branch, and it runs before the closing dialog bean
                // is posted.
                dsl.onError?.invoke(it)
                if (dsl.errorCode != 0) {
                    loadingChange.loadingDialog
                        .setValue(
                            LoadingDialogBean(
                                dsl.errorCode,
                                dsl.loadingText,
                                dsl.showDialog,
                                false,
                                dsl.message
                            )
                        )
                }
            }
        }
    }
}
