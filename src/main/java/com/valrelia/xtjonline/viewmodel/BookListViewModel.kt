/*
 * Sends one add-to-cart request built from the four arguments and hands the server's reply to
 * observers through LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import network.ApiService

class BookListViewModel : BaseViewModel() {
    var joinShoppingCartResult = MutableLiveData<JoinShoppingCartBean>()


    fun addShoppingCart(goodsId: Int, skuId: Int, num: Int, type: Int) {
        // 加入购物车
        rxHttpRequest {
            onRequest {
                joinShoppingCartResult.value =
                    ApiService.joinShoppingCart(goodsId, skuId, num, type)
                        .await()
            }
            // An empty handler means a failed request leaves the previous result in place and
            // observers get no update.
            onError { }
        }
    }
}
