/*
 * Fetches one page of the user's orders and publishes it through waitPayOrderResult. Because state
 * defaults to "waiting_pay", callers that don't pass a state get that filter.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import api.ApiService

class WaitPayOrderViewModel : BaseViewModel() {
    var waitPayOrderResult = MutableLiveData<ShoppingMyOrderBean>()

    fun getAllOrder(
        page :Int,
        state :String = "waiting_pay"
    ) {
        rxHttpRequest {
            onRequest {
                // Each call replaces the previous page rather than appending to it.
                waitPayOrderResult.value = ApiService.getMyOrders(page, state).await()
            }
            onError {

            }
        }
    }
}
