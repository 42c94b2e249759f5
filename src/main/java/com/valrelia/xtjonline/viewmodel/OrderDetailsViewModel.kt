/*
 * Fetches and changes one shopping order over the network, and hands each server reply to the
 * screen through its own LiveData field. Every public method wraps a single ApiService call in
 * rxHttpRequest: onRequest awaits the call and then sets the matching field's value, so observers
 * only ever see successful replies. Failures are dropped silently, except for the WeChat pay
 * request, which shows an error toast. The three pay-callback methods report a payment outcome
 * back to the server.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.OrderDetailsBean
import com.valrelia.xtjonline.data.model.bean.OrderPayWxBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.utils.ErrorToastHelper

import network.ApiService

class OrderDetailsViewModel : BaseActivityViewModel() {

    /**
     * Each field carries the reply of exactly one request method. A failed request never sets it,
     * so an observer keeps the last value it received.
     */
    var orderDetailsResult = MutableLiveData<OrderDetailsBean>()
    var orderChangeAddressResult = MutableLiveData<ResultStringBean>()
    var orderCancelResult = MutableLiveData<ResultStringBean>()
    var orderDeleteResult = MutableLiveData<ResultStringBean>()
    var shoppingOrderPayWxResult = MutableLiveData<OrderPayWxBean>()
    var orderPaySuccessCallbackResult = MutableLiveData<ResultStringBean>()
    var orderPayFailCallbackResult = MutableLiveData<ResultStringBean>()
    /**
     * Filled only by getOrderPayCallback2, which calls a separate endpoint from the success and
     * fail callbacks.
     */
    var orderPayCallbackResult2 = MutableLiveData<ResultStringBean>()

    /**
     * 订单详情
     */
    fun getOrderDetails(order_id: String) {
        rxHttpRequest {
            onRequest {
                var mShoppingOrderCreate = ApiService.orderDetails(order_id).await()
                orderDetailsResult.value = mShoppingOrderCreate
            }
            // Left empty, so a failed details request produces no value and no message.
            onError {
            }
        }
    }

    /**
     * 修改地址
     */
    fun getOrderChangeAddress(order_id: String, address_id: Int) {
        rxHttpRequest {
            onRequest {
                orderChangeAddressResult.value = ApiService.orderChangeAddress(order_id, address_id).await()
            }
            onError {
            }
        }
    }

    /**
     *取消订单
     */
    fun getOrderCancel(order_id: String) {
        rxHttpRequest {
            onRequest {
                orderCancelResult.value = ApiService.orderCancel(order_id).await()
            }
            onError {
            }
        }
    }

    /**
     * 删除订单
     */
    fun getOrderDelete(order_id: String) {
        rxHttpRequest {
            onRequest {
                orderDeleteResult.value = ApiService.orderDelete(order_id).await()
            }
            onError {
            }
        }
    }

    /**
     * 商城订单支付 微信
     */
    fun getOrderPayWx(order_id: String) {
        rxHttpRequest {
            onRequest {
                var mShoppingOrderCreate = ApiService.orderPayWx(order_id).await()
                shoppingOrderPayWxResult.value = mShoppingOrderCreate
            }
            onError {
                // Unlike the other methods, a failure here is shown to the user through
                // ErrorToastHelper with the thrown error.
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * 商城订单支付 成功回调
     */
    fun getOrderPaySuccessCallback(state: String, order_id: String) {
        rxHttpRequest {
            onRequest {
                // This method and getOrderPayFailCallback call the same endpoint, so the state
                // argument, not the method chosen, decides what the server records.
                var resultStringBean =
                    ApiService.orderPayCallback(state, order_id).await()
                orderPaySuccessCallbackResult.value = resultStringBean
            }
            onError {
            }
        }
    }

    /**
     * 商城订单支付 失败回调
     */
    fun getOrderPayFailCallback(state: String, order_id: String) {
        rxHttpRequest {
            onRequest {
                var resultStringBean =
                    ApiService.orderPayCallback(state, order_id).await()
                // The reply lands in a separate field from the success callback, so the screen can
                // react to each case on its own.
                orderPayFailCallbackResult.value = resultStringBean
            }
            onError {
            }
        }
    }

    /**
     * 商城订单支付 充值回调
     */
    fun getOrderPayCallback2(state: String, order_id: String) {
        rxHttpRequest {
            onRequest {
                var resultStringBean =
                    ApiService.orderPayCallback2(state, order_id).await()
                // The reply goes to its own field, apart from both pay callbacks.
                orderPayCallbackResult2.value = resultStringBean
            }
            onError {
            }
        }
    }
}
