/*
 * Loads one page of orders in a given state from ApiService and publishes it to observers through
 * LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import network.ApiService

class WaitReceivingOrderViewModel : BaseViewModel() {

    /**
     * Each successful request replaces the whole value, so observers get only the latest page, not
     * an accumulated list.
     */
    var waitReceivingOrderResult = MutableLiveData<ShoppingMyOrderBean>()


    /**
     * 获取全部订单列表数据
     */
    fun getAllOrder(page: Int, state: String = "waiting_receiving") {
        rxHttpRequest {
            onRequest {
                waitReceivingOrderResult.value =
                    ApiService.getOrders(page, state).await()
            }
            // On failure nothing is posted, so observers keep the previously loaded page.
            onError {

            }
        }
    }
}
