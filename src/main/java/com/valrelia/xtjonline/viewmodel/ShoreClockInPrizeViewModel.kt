/*
 * Loads the clock-in information for one shore by id and publishes the awaited ApiService result
 * through a LiveData that observers read.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ShoreClockInfoBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class ShoreClockInPrizeViewModel : BaseActivityViewModel() {
    var shoreClockInfoBeanLiveData: MutableLiveData<ShoreClockInfoBean> = MutableLiveData()

    fun getShoreClockInfo(shoreId: Int) {
        rxHttpRequest {
            onRequest = {
                shoreClockInfoBeanLiveData.value = ApiService.getShoreClockInfo(shoreId).await()
            }
            onError = {
            }
        }
    }

}
