/*
 * Fetches the current IP location through ApiService and publishes it in nowIpLocationLiveData, so
 * callers call getNowIpLocation and observe that LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.NowIpLocationBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class LastTimeLoginClashHintWithNowIpViewModel : BaseViewModel() {
    var nowIpLocationLiveData = MutableLiveData<NowIpLocationBean>()
    fun getNowIpLocation() {
        rxHttpRequest {
            onRequest {
                nowIpLocationLiveData.value = ApiService.getNowIpLocation().await()
            }
            onError {
                // Failures are only logged, so nowIpLocationLiveData keeps its previous value and
                // observers get no update.
                Log.d("xxxxx", it.localizedMessage)
            }
        }
    }
}
