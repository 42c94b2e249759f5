/*
 * Loads one page of orders through ApiService, either as a plain listing or as a search, and
 * publishes the response to allOrderResult. Both methods write to that same LiveData, so observers
 * cannot tell which call produced a value. Failures are passed to ErrorToastHelper.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingMyOrderBean
import com.valrelia.xtjonline.utils.ErrorToastHelper

class AllOrderViewModel : BaseViewModel() {

    var allOrderResult: MutableLiveData<ShoppingMyOrderBean> = MutableLiveData()

    /**
     * state defaults to an empty string, which is passed to the API unchanged.
     */
    fun getAllOrder(page: Int, state: String = "") {
        rxHttpRequest {
            onRequest {
                allOrderResult.value = ApiService.getAllOrder(page, state).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

    fun getAllOrderSearch(page: Int, param: String) {
        rxHttpRequest {
            onRequest {
                allOrderResult.value = ApiService.getAllOrderSearch(page, param).await()
            }
            onError {
                ErrorToastHelper.showError(it)
            }
        }
    }

}
