/*
 * Requests the sign-in points reward from ApiService, publishes the awaited SignInBean in
 * signInJiFenResult for observers, and shows a toast via ErrorToastHelper when the request fails.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.ShoppingAllBean
import com.valrelia.xtjonline.data.model.bean.SignInBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class MyIntegralViewModel : BaseActivityViewModel() {
    var signInJiFenResult = MutableLiveData<SignInBean>()
    var shoppingAllDataResult = MutableLiveData<ShoppingAllBean>()
    /**
     * 签到积分
     */
    fun getSignInJiFen() {
        rxHttpRequest {
            onRequest {
                signInJiFenResult.value = ApiService.getSignInJiFen().await()
            }
            onError {
                // On failure signInJiFenResult is not updated; the error is passed to
                // ErrorToastHelper instead.
                ErrorToastHelper.showError(it)
            }
        }
    }
}
