/*
 * Fetches the book category list through rxHttpRequest and publishes it in
 * shoppingClassifyDataResult for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingClassifyBean
import api.ApiService

class MainBookViewModel : BaseViewModel() {

    var shoppingClassifyDataResult = MutableLiveData<ShoppingClassifyBean>()

    /**
     * 图书分类列表数据
     */
    fun getShoppingClassifyData(){
        rxHttpRequest {
            onRequest = {
                shoppingClassifyDataResult.value = ApiService.getShoppingClassifyList().await()
            }
            // Failures leave the LiveData unchanged and show no message.
            onError = {

            }
        }
    }
}
