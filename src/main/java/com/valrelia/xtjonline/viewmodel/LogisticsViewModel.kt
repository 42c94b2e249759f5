/*
 * Looks up logistics for one order and app name through ApiService and publishes the reply in
 * wuLiuResult for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.LogisticsBean
import network.ApiService

class LogisticsViewModel : BaseActivityViewModel() {
    var wuLiuResult: MutableLiveData<LogisticsBean> = MutableLiveData()

    fun getWuLiu(orderCode: String, appName: String) {
        rxHttpRequest {
            onRequest = {
                wuLiuResult.value = ApiService.getWuLiu(orderCode, appName).await()
            }
            // Failures reach an empty handler, so wuLiuResult is left unchanged.
            onError = {}
        }
    }
}
