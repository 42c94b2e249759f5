/*
 * Routes a ResultState to the activity's loading dialog and to the caller's callbacks. Loading
 * shows the dialog; Success and Error hide it first, then run their callback.
 */
package com.valrelia.starway.commonjetpackmvvm.ext

import com.valrelia.starway.commonjetpackmvvm.base.activity.BaseVmActivity
import com.valrelia.starway.commonjetpackmvvm.network.AppException
import com.valrelia.starway.commonjetpackmvvm.state.ResultState

/**
 * 显示页面状态，这里有个技巧，成功回调在第一个，其后两个带默认值的回调可省
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            // Runs after the dialog is shown.
            onLoading?.run { this() }
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            // With onError left null, an error only hides the dialog.
            onError?.run { this(resultState.error) }
        }
    }
}
