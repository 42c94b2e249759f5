/*
 * Backs the shopping category screen. Each method launches one rxHttpRequest whose onRequest
 * awaits an ApiService call and stores the response in a LiveData holder for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.ShoppingClassifyBean
import api.ApiService

class ShoppingClassifyViewModel : BaseActivityViewModel() {
    var shoppingClassifyDataResult = MutableLiveData<ShoppingClassifyBean>()
    var joinShoppingCartResult = MutableLiveData<JoinShoppingCartBean>()

    //加入购物车
    fun addShoppingCart(goods_id: Int, sku_id: Int, num: Int, type: Int) {
        rxHttpRequest {
            onRequest {
                // The four arguments go to ApiService.joinShoppingCart unchanged, and each
                // response overwrites the previous value.
                joinShoppingCartResult.value =
                    ApiService.joinShoppingCart(goods_id, sku_id, num, type).await()
            }
            onError {

            }
        }
    }

    //获取商城分类数据
    fun getShoppingClassifyData() {
        rxHttpRequest {
            onRequest {
                // Takes no paging arguments, so each call replaces the whole classify result.
                shoppingClassifyDataResult.value =
                    ApiService.getShoppingClassify().await()
            }
            onError {

            }
        }
    }
}
