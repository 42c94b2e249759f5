/*
 * Fetches a page of shopping goods and shopping banner data, and adds a goods SKU to the cart,
 * each through an ApiService call inside rxHttpRequest. Each call writes its awaited result into
 * its own MutableLiveData for observers. The requests share no state and may be made in any order.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBean

import network.ApiService

class PointExchangeViewModel : BaseViewModel() {
    /**
     * Declared var, so swapping in a new instance would leave observers of the old one without
     * updates.
     */
    var shoppingAllDataResult: MutableLiveData<ShoppingAllBean> =
        MutableLiveData<ShoppingAllBean>()
    var shoppingBannerDataResult: MutableLiveData<ShoppingBannerBean> =
        MutableLiveData<ShoppingBannerBean>()
    var joinShoppingCartResult: MutableLiveData<JoinShoppingCartBean> =
        MutableLiveData<JoinShoppingCartBean>()
    fun getShoppingAllData(page: Int, pageSize: Int) {
        rxHttpRequest {
            // The third argument is always 2. Setting value rather than posting it means this
            // block must run on the main thread.
            onRequest = { shoppingAllDataResult.value = ApiService.getShoppingAllData(page, pageSize, 2).await() }
            onError = { }
        }
    }
    fun getShoppingBannerData() {
        rxHttpRequest {
            onRequest = { shoppingBannerDataResult.value = ApiService.getShoppingBannerData().await() }
            onError = { }
        }
    }
    fun addShoppingCart(goods_id: Int, sku_id: Int, num: Int, type: Int) {
        rxHttpRequest {
            onRequest = { joinShoppingCartResult.value = ApiService.joinShoppingCart(goods_id, sku_id, num, type).await() }
            onError = { }
        }
    }
}
