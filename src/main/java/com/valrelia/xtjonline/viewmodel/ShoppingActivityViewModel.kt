/*
 * Holds three LiveData holders that the shopping screen can observe. Each public method starts one
 * request through rxHttpRequest, awaits an ApiService call inside onRequest and assigns the
 * response to its matching holder. The methods share no state beyond these holders.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class ShoppingActivityViewModel : BaseActivityViewModel() {
    /**
     * Each page's response replaces the previous value rather than adding to it, so a caller that
     * pages must merge results itself.
     */
    var shoppingAllDataResult = MutableLiveData<ShoppingAllBean>()
    var shoppingBannerDataResult = MutableLiveData<ShoppingBannerBean>()
    var joinShoppingCartResult = MutableLiveData<JoinShoppingCartBean>()

    //加入购物车
    fun addShoppingCart(goods_id: Int, sku_id: Int, num: Int, type: Int) {
        rxHttpRequest {
            onRequest {
                joinShoppingCartResult.value =
                    ApiService.joinShoppingCart(goods_id, sku_id, num, type).await()
            }
            onError {

            }
        }
    }

    //获取全部商品
    fun getShoppingAllData(page: Int, pageSize: Int) {
        rxHttpRequest {
            onRequest {
                // The third argument is fixed at 3; only page and pageSize change from call to
                // call.
                shoppingAllDataResult.value =
                    ApiService.getShoppingAll(page, pageSize, 3).await()
            }
            onError {

            }
        }
    }

    //获取商城banner
    fun getShoppingBannerData() {
        rxHttpRequest {
            onRequest {
                shoppingBannerDataResult.value =
                    ApiService.getShoppingBanner().await()
            }
            onError {
                // Only the banner request shows its error through ErrorToastHelper.
                ErrorToastHelper.showError(it)
            }
        }
    }
}
