/*
 * Loads one page of JiFenBean data from ApiService and exposes it through xhResult for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JiFenBean
import network.ApiService

class IntegraXhViewModel : BaseViewModel() {

    var xhResult = MutableLiveData<JiFenBean>()

    fun getXhData(page: Int) {
        rxHttpRequest {
            onRequest = {
                xhResult.value = ApiService.api.getXhJiFenList(page).await()
            }
            onError = {

            }
        }
    }
}
