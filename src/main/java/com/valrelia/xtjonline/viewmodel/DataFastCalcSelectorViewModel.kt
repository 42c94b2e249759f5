/*
 * Requests the list of fast-calculation types from ApiService and publishes the awaited response
 * to dataFastCalcTypeBeanLiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.DataFastCalcTypeBean
import api.ApiService

class DataFastCalcSelectorViewModel : BaseActivityViewModel() {

    val dataFastCalcTypeBeanLiveData = MutableLiveData<DataFastCalcTypeBean>()

    fun getDataFastCalcTypeBeans() {
        rxHttpRequest {
            onRequest {
                // Each call replaces the previous value, so observers are notified again.
                dataFastCalcTypeBeanLiveData.value = ApiService.getDataFastCalcTypeBeans().await()
            }

            onError {

            }
        }
    }


}
