/*
 * Requests the app configuration from ApiService and publishes the awaited result in
 * appConfigResult for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData

import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.AppConfigBean

import network.ApiService

class WelcomeViewModel : BaseActivityViewModel() {

    var appConfigResult = MutableLiveData<AppConfigBean>()

    fun getAppConfig() {
        rxHttpRequest {
            onRequest = {
                appConfigResult.value = ApiService.getAppConfig().await()
            }
            // A failed request sets nothing, so observers keep any earlier value.
            onError = {
            }
        }
    }
}
