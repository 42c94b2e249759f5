/*
 * Fetches express status data through ApiService inside rxHttpRequest and posts each awaited
 * response into its own LiveData for observers; the two requests are independent of each other.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.StatusExpressQuery
import com.valrelia.xtjonline.data.model.bean.StatusExpressQueryResult
import network.ApiService

/**
 * 自助服务
 */
class SelfServiceViewModel:BaseActivityViewModel() {

    /**
     * Holds the StatusExpressQuery response of getStatusExpressQuery, not the
     * StatusExpressQueryResult type.
     */
    var statusExpressQueryResult= MutableLiveData<StatusExpressQuery>()
    var statusExpressInfoResult= MutableLiveData<StatusExpressQueryResult>()


    fun getStatusExpressQuery() {
        rxHttpRequest {
            onRequest = {
                statusExpressQueryResult.value = ApiService.getStatusExpressQuery().await()

            }
            onError = { }
        }
    }

    /**
     * Each call replaces statusExpressInfoResult's value with the response for that id.
     */
    fun getStatusExpressQueryResult(id:String) {
        rxHttpRequest {
            onRequest = {
                statusExpressInfoResult.value = ApiService.getStatusExpressQueryResult(id).await()
            }
            // The handler is empty, so a failed request leaves the LiveData at its previous value
            // and observers get no update.
            onError = { }
        }
    }

}
