/*
 * Fetches one page of orders in a given state, "done" by default, through ApiService and publishes
 * the result through a LiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import api.ApiService

class DoneOrderViewModel : BaseViewModel() {

    var doneOrderResult: MutableLiveData<ShoppingMyOrderBean> = MutableLiveData<ShoppingMyOrderBean>()


    fun getAllOrder(page: Int, state: String= "done") {
        rxHttpRequest {
            onRequest {
                // Each call replaces the previous value, so observers see only the latest page,
                // not an accumulated list.
                doneOrderResult.value = ApiService.getMyOrder(page, state).await()
            }
            onError {

            }
        }
    }

}
