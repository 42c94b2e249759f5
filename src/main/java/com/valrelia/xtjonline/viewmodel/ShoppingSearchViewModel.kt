package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

/**
 * 购物搜索页viewModel
 */
class ShoppingSearchViewModel : BaseActivityViewModel() {
    /**
     * Each search replaces this with only the requested page; pages are not merged here.
     */
    var shoppingSearchDataResult = MutableLiveData<ShoppingAllBean>()
    var joinShoppingCartResult = MutableLiveData<JoinShoppingCartBean>()

    /**
     * 获取搜索结果
     */
    fun getShoppingSearchData(name: String, page: Int, pageSize: Int) {
        rxHttpRequest {
            // Assigning value directly requires this block to run on the main thread.
            onRequest = {
                shoppingSearchDataResult.value = ApiService.searchGoods(name, page, pageSize).await()
            }
            // On failure nothing is set, so observers of shoppingSearchDataResult receive no
            // update; the error is shown as a toast.
            onError = {
                ErrorToastHelper.showError(it)
            }
        }
    }

    /**
     * 添加商品到购物车
     * @param goodsId Int
     * @param skuId Int
     * @param num Int
     * @param type Int
     */
    fun addShoppingCart(goodsId: Int, skuId: Int, num: Int, type: Int) {
        rxHttpRequest {
            onRequest = {
                joinShoppingCartResult.value = ApiService.joinShoppingCart(goodsId, skuId, num, type).await()
            }
            // A failed add likewise leaves joinShoppingCartResult unchanged.
            onError = {
            }
        }
    }
}
