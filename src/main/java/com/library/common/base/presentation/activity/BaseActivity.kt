package com.library.common.base.presentation.activity

import com.library.net.entity.base.LoadStatusBean
import com.library.net.entity.base.LoadingDialogBean

/**
 * Base of the BaseVmActivity screens: the root binding [DB] and the page-state hooks (loading,
 * empty, error, success) that the request flow drives.
 */
abstract class BaseActivity<VM, DB> : InjectionActivity() {

    abstract val binding: DB

    abstract fun showLoadingUi()

    abstract fun showEmptyUi()

    abstract fun showErrorUi(errMessage: String)

    abstract fun showSuccessUi()

    abstract fun onRequestSuccess()

    abstract fun onRequestError(loadStatus: LoadStatusBean)

    abstract fun onRequestEmpty(loadStatus: LoadStatusBean)

    abstract fun showCustomLoading(setting: LoadingDialogBean)

    abstract fun dismissCustomLoading(setting: LoadingDialogBean)

    abstract fun onLoadRetry()
}
