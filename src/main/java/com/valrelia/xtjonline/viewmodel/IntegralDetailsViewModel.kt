/*
 * Requests the sign-in points data on each getSignInJiFen call and publishes the returned
 * SignInBean in signInJiFenResult.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.SignInBean
import network.ApiService

class IntegralDetailsViewModel : BaseActivityViewModel() {
    //获取签到积分
    var signInJiFenResult = MutableLiveData<SignInBean>()

    fun getSignInJiFen() {
        rxHttpRequest {
            onRequest = {
                signInJiFenResult.value = ApiService.api.getSignInJiFen().await()
            }
            onError = {

            }
        }
    }
}
