/*
 * Wraps three ApiService calls (adding to the cart, loading a page of all goods, loading banners),
 * each writing the awaited response straight into its own LiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.JoinShoppingCartBean
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.data.model.bean.ShoppingBannerBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import api.ApiService

class MainShoppingViewModel:BaseViewModel() {
    var shoppingAllDataResult: MutableLiveData<ShoppingAllBean> = MutableLiveData()
    var shoppingBannerDataResult: MutableLiveData<ShoppingBannerBean> = MutableLiveData()
    var joinShoppingCartResult: MutableLiveData<JoinShoppingCartBean> = MutableLiveData()



     fun addShoppingCart(goods_id:Int,sku_id:Int,num:Int,type:Int){
        rxHttpRequest {
            onRequest {
                joinShoppingCartResult.value = ApiService.addShoppingCart(goods_id,sku_id,num,type).await()
            }
            // Errors are ignored here, so joinShoppingCartResult keeps its previous value and
            // observers get no signal that the request failed.
            onError {

            }
        }
    }


    fun getShoppingAllData(page: Int,pageSize: Int){
        rxHttpRequest {
            onRequest {
                // The third argument is fixed at 3 for every call; callers only choose page and
                // pageSize.
                shoppingAllDataResult.value = ApiService.getShoppingAllData(page,pageSize,3).await()
            }
            onError {

            }
        }
    }

    fun getShoppingBannerData(){
        rxHttpRequest {
            onRequest {
                shoppingBannerDataResult.value = ApiService.getShoppingBannerData().await()
            }
            onError {
                // Banner loading is the only call in this class that reports its error, passing
                // the throwable to ErrorToastHelper.
                ErrorToastHelper.showError(it)
            }
        }
    }
}
