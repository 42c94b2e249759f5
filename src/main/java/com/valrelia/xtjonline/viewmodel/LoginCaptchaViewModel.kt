/*
 * Fetches a captcha through ApiService and publishes the reply in getCaptchaBean, which observers
 * read after calling getCaptcha.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CaptchaBean
import network.ApiService

class LoginCaptchaViewModel:BaseViewModel() {
    var getCaptchaBean:MutableLiveData<CaptchaBean> = MutableLiveData()

    fun getCaptcha(){
        rxHttpRequest {
            onRequest = {
                getCaptchaBean.value = ApiService.getCaptcha().await()
            }
            // Empty handler: on failure nothing is published, so getCaptchaBean keeps its last
            // value.
            onError = {}
        }
    }
}
