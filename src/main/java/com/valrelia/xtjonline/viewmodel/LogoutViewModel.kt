package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.LogoutBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class LogoutViewModel : BaseActivityViewModel() {
    private val logoutResult = MutableLiveData<LogoutBean>()

    fun logoutResult(): LiveData<LogoutBean> = logoutResult

    //注销账号；失败只提示，不发结果
    fun logout() {
        rxHttpRequest {
            onRequest {
                logoutResult.value = ApiService.logout().await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }
}
