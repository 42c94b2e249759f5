/*
 * Each public method starts one request with rxHttpRequest, awaits an ApiService call inside
 * onRequest and stores the response in its own MutableLiveData, which the screen observes. No
 * state is shared between methods, so calls need no particular order. Failures leave the matching
 * LiveData unchanged, and only the cart load tells the user.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ResultStringBean
import com.valrelia.xtjonline.data.model.bean.ShoppingSettlementBean
import com.valrelia.xtjonline.data.model.bean.ShoppingTrolleyBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import api.ApiService

class ShoppingTrolleyViewModel : BaseActivityViewModel() {
    /**
     * Each LiveData here is written by exactly one method and holds only the latest response,
     * which LiveData replays to any observer that subscribes later.
     */
    var shoppingTrolleyDataResult: MutableLiveData<ShoppingTrolleyBean> = MutableLiveData()
    var modificationTrolleyResult: MutableLiveData<ResultStringBean> = MutableLiveData()
    var shoppingLastEfficacyResult: MutableLiveData<ResultStringBean> = MutableLiveData()
    var shoppingDeleteResult: MutableLiveData<ResultStringBean> = MutableLiveData()
    var shoppingSettlementResult: MutableLiveData<ShoppingSettlementBean> = MutableLiveData()
    var signInJiFenResult: MutableLiveData<SignInBean> = MutableLiveData()
    /**
     * strArr goes to the delete call unchanged; an empty list is not checked here.
     */
    fun getShoppingDelete(strArr: ArrayList<String>) {
        rxHttpRequest {
            onRequest {
                shoppingDeleteResult.value = ApiService.getShoppingDelete(strArr).await()
            }
            // An empty handler swallows the error, so observers of shoppingDeleteResult get no new
            // value and cannot tell that the request failed.
            onError {
            }
        }
    }
    fun getShoppingLastEfficacy() {
        rxHttpRequest {
            onRequest {
                shoppingLastEfficacyResult.value = ApiService.getShoppingLastEfficacy().await()
            }
            onError {
            }
        }
    }
    fun getShoppingTrolleyData() {
        rxHttpRequest {
            onRequest {
                shoppingTrolleyDataResult.value = ApiService.getShoppingTrolleyData().await()
            }
            onError {
                // Only this request shows a short toast on failure.
                ToastUtils.showShort("获取购物车数据失败")
            }
        }
    }
    fun getSignInJiFen(){
        rxHttpRequest{
            onRequest {
                signInJiFenResult.value = ApiService.getSignInJiFen().await()
            }
            onError {
            }
            onError {
            }
        }
    }
    /**
     * num and type default to 0 when omitted and are forwarded with id as given.
     */
    fun modificationTrolleyData(id: String, num: Int = 0, type: Int = 0) {
        rxHttpRequest {
            onRequest {
                modificationTrolleyResult.value =
                    ApiService.getModificationTrolleyData(id, num, type).await()
            }
            onError {
            }
        }
    }
    /**
     * All four numbers default to 0, so a caller may pass only cart_ids; the five values reach the
     * API in this order.
     */
    fun shoppingSettleAccounts(
        goods_id: Int = 0,
        sku_id: Int = 0,
        num: Int = 0,
        type: Int = 0,
        cart_ids: ArrayList<String>
    ) {
        rxHttpRequest {
            onRequest {
                shoppingSettlementResult.value =
                    ApiService.getShoppingSettleAccounts(goods_id, sku_id, num, type, cart_ids).await()
            }
            onError {
            }
        }
    }
}
