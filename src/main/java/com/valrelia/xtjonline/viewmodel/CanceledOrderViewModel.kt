/*
 * Fetches one page of orders from getMyOrder filtered by state, "canceled" unless the caller
 * passes another, and publishes the reply through LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import network.ApiService

class CanceledOrderViewModel : BaseViewModel() {

    var canceledOrderResult = MutableLiveData<ShoppingMyOrderBean>()

    fun getAllOrder(page: Int, state: String = "canceled") {
        rxHttpRequest {
            onRequest {
                canceledOrderResult.value = ApiService.getMyOrder(page, state).await()
            }
            // Failures are ignored, so canceledOrderResult keeps its last page and observers are
            // not notified.
            onError {
            }
        }
    }
}
