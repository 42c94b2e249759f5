/*
 * Requests a mini program code for a fixed page path and publishes the returned bean through
 * LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.MiniProgramCodeBean
import api.ApiService

class CountDownTimerEndShareDialogViewModel : BaseViewModel() {

    var miniProgramCodeBeanResult = MutableLiveData<MiniProgramCodeBean>()

    fun getMiniProgramCode() {
        rxHttpRequest {
            onRequest = {
                miniProgramCodeBeanResult.value = ApiService.getMiniProgramCode("pages/national/national").await()
            }
            onError = {

            }
        }
    }
}
