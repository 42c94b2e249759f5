/*
 * Runs the server calls behind order confirmation, address change, payment and payment reporting.
 * Each public method starts one rxHttpRequest, awaits one ApiService call and assigns the reply to
 * its own MutableLiveData, which the screen observes. No method reads another's result, so the
 * caller chains them: get a settlement id, then confirm it, then pay by order id, then report the
 * outcome. Replies are written with value, which LiveData accepts only on the main thread.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ShoppingAddressBean
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.OrderPayWxBean
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.ShoppingChangeAddressPrePay
import com.valrelia.xtjonline.data.model.bean.ShoppingOrderBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

/**
 * The LiveData fields are var, so replacing one after an observer has attached would leave that
 * observer on the old instance.
 */
class ConfirmOrderViewModel : BaseActivityViewModel() {
    var shoppingAddressListResult: MutableLiveData<ShoppingAddressBean> = MutableLiveData()
    var shoppingAddressSwitchResult: MutableLiveData<ShoppingChangeAddressPrePay> = MutableLiveData()
    var shoppingOrderResult: MutableLiveData<ShoppingOrderBean> = MutableLiveData()
    var shoppingOrderPayWxResult: MutableLiveData<OrderPayWxBean> = MutableLiveData()
    var shoppingOrderPayPointsResult: MutableLiveData<ResultStringBean> = MutableLiveData()
    var orderPaySuccessCallbackResult: MutableLiveData<ResultStringBean> = MutableLiveData()
    var orderPayFailCallbackResult: MutableLiveData<ResultStringBean> = MutableLiveData()
    /**
     * Filled from the separate orderPayCallback2 endpoint, not the one the success and fail
     * methods share.
     */
    var orderPayCallbackResult2: MutableLiveData<ResultStringBean> = MutableLiveData()

    //商品下单确定
    fun getShoppingConfirm(settlement_id: String, remark: String = "") {
        // A second call with the same settlement_id sends a second confirm request; nothing here
        // blocks repeats.
        rxHttpRequest {
            onRequest = {
                shoppingOrderResult.value = ApiService.shoppingConfirm(settlement_id, remark).await()
            }
            // A failed call posts nothing and the LiveData keeps its previous value. Only this call
            // and the two payments show the error; the other onError blocks here are empty.
            onError =
                {
                    ErrorToastHelper.showError(it)
                }
        }
    }

    fun getOrderPayCallback2(state: String, order_id: String) {
        rxHttpRequest {
            onRequest = {
                orderPayCallbackResult2.value = ApiService.orderPayCallback2(state, order_id).await()
            }
            onError =
                {
                }
        }
    }

    // pageValue is not passed on; the address list is always requested with the default page
    fun getShoppingAddressListData(pageValue: Int = 0) {
        rxHttpRequest {
            onRequest = {
                shoppingAddressListResult.value = ApiService.shoppingAddressList().await()
            }
            onError =
                {
                }
        }
    }

    /**
     * Takes the same settlement_id as getShoppingConfirm plus the chosen address id, and posts the
     * server's repriced settlement to shoppingAddressSwitchResult.
     */
    fun getShoppingAddressSwitchPrice(settlement_id: String, addressId: Int) {
        rxHttpRequest {
            onRequest = {
                shoppingAddressSwitchResult.value =
                    ApiService.shoppingAddressSwitchPrice(settlement_id, addressId).await()
            }
            onError =
                {
                }
        }
    }

    /**
     * Sends state and order_id to the same orderPayCallback endpoint as
     * getOrderPaySuccessCallback. Only the LiveData that receives the reply differs, which lets
     * observers tell the two outcomes apart.
     */
    fun getOrderPayFailCallback(state: String, order_id: String) {
        rxHttpRequest {
            onRequest = {
                orderPayFailCallbackResult.value = ApiService.orderPayCallback(state, order_id).await()
            }
            onError =
                {
                }
        }
    }

    /**
     * Both payment methods take only an order id; nothing here checks that the order was confirmed
     * first.
     */
    fun getOrderPayWx(order_id: String) {
        rxHttpRequest {
            onRequest = {
                shoppingOrderPayWxResult.value = ApiService.orderPayWx(order_id).await()
            }
            onError =
                {
                    ErrorToastHelper.showError(it)
                }
        }
    }

    fun getOrderPayPoints(order_id: String) {
        rxHttpRequest {
            onRequest = {
                shoppingOrderPayPointsResult.value = ApiService.orderPayPoints(order_id).await()
            }
            onError =
                {
                    ErrorToastHelper.showError(it)
                }
        }
    }

    /**
     * Counterpart of getOrderPayFailCallback. Its reply goes to orderPaySuccessCallbackResult.
     */
    fun getOrderPaySuccessCallback(state: String, order_id: String) {
        rxHttpRequest {
            onRequest = {
                orderPaySuccessCallbackResult.value = ApiService.orderPayCallback(state, order_id).await()
            }
            onError =
                {
                }
        }
    }
}
