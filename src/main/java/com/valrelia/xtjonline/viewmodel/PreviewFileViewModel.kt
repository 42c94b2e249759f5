/*
 * Sends a resource id to ApiService.addDataHistory inside rxHttpRequest and publishes the awaited
 * reply through a single LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.DataAddHistoryResultBean

import network.ApiService

class PreviewFileViewModel : BaseActivityViewModel() {
    val dataAddHistoryResultLiveData: MutableLiveData<DataAddHistoryResultBean> =
        MutableLiveData<DataAddHistoryResultBean>()
    fun addDataHistory(resId: Int) {
        rxHttpRequest {
            // The value is assigned only once await returns, and onError here does nothing.
            onRequest = { dataAddHistoryResultLiveData.value = ApiService.addDataHistory(resId).await() }
            onError = { }
        }
    }
}
