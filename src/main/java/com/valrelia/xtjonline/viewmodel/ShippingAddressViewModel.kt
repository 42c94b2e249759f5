/*
 * Loads all shipping addresses through ApiService and posts the awaited ShoppingAddressBean into
 * shippingAddressAllResult for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ShoppingAddressBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

/**
 * 收货地址
 */
class ShippingAddressViewModel:BaseActivityViewModel() {
    var shippingAddressAllResult= MutableLiveData<ShoppingAddressBean>()

    fun getShippingAddress() {
        rxHttpRequest {
            onRequest = {
                shippingAddressAllResult.value = ApiService.getShippingAddressAll().await()

            }
            // Errors are swallowed here, so a failed request leaves the LiveData unchanged and
            // nothing is emitted.
            onError = { }
        }
    }

}
