/*
 * Fetches one order's details by order_id and stores the awaited response in orderDetailsResult
 * for observers. The error handler is empty, so on failure the LiveData keeps whatever value it
 * held before.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.OrderDetailsBean
import api.ApiService

class ShoppingPayingSuccessDetailViewModel : BaseActivityViewModel() {

    var orderDetailsResult = MutableLiveData<OrderDetailsBean>()
    fun getOrderDetails(order_id: String) {
        rxHttpRequest {
            onRequest {
                ApiService.getOrderDetails(order_id).await().also { orderDetailsResult.value = it }
            }
            onError { }
        }

    }

}
