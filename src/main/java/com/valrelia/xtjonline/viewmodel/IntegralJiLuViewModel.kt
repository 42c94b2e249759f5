/*
 * Fetches a page of points records through getHqjfList and stores the JiFenBean in hqjfResult,
 * passing the page number through unchanged.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JiFenBean
import network.ApiService

class IntegralJiLuViewModel : BaseViewModel() {

    var hqjfResult = MutableLiveData<JiFenBean>()

    fun getHqjlData(page: Int) {
        rxHttpRequest {
            onRequest = {
                hqjfResult.value = ApiService.api.getHqjfList(page).await()
            }
            onError = {

            }
        }
    }
}
