/*
 * Runs two independent network requests through rxHttpRequest and stores each awaited response in
 * its own MutableLiveData for observers to read. The two calls share no state and can be made in
 * any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingSettlementBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import api.ApiService

class ShoppingDetailsDialogViewModel : BaseViewModel() {

    var signInJiFenResult = MutableLiveData<SignInBean>()
    var shoppingSettlementResult = MutableLiveData<ShoppingSettlementBean>()

    fun getSignInJiFen() {
        rxHttpRequest {
            onRequest {
                ApiService.getSignInJiFen().await().also {
                    // Assigning value rather than calling postValue requires the main thread, so
                    // this assumes onRequest resumes there.
                    signInJiFenResult.value = it
                }

            }
            onError {

            }
        }
    }

    /**
     * When a caller leaves out an argument, the request sends zero or an empty cart_ids list as
     * is.
     */
    fun shoppingSettleAccounts(
        goods_id: Int = 0,
        sku_id: Int = 0,
        num: Int = 0,
        type: Int = 0,
        cart_ids: ArrayList<String> = ArrayList()
    ) {
        rxHttpRequest {
            onRequest {
                ApiService.shoppingSettleAccounts(goods_id, sku_id, num, type, cart_ids).await().also {
                    shoppingSettlementResult.value = it
                }

            }
            onError {

            }
        }
    }

}
