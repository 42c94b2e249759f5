/*
 * Requests the mini program code and publishes the awaited reply to miniProgramCodeBeanResult.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.BaseViewModel
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.MiniProgramCodeBean
import network.ApiService

class InviteFriendsShareViewModel : BaseViewModel() {

    var miniProgramCodeBeanResult = MutableLiveData<MiniProgramCodeBean>()

    fun getMiniProgramCode(){
        rxHttpRequest {
            onRequest {
                miniProgramCodeBeanResult.value = ApiService.miniProgramCode().await()
            }
            // The empty handler leaves miniProgramCodeBeanResult unchanged on failure, so
            // observers get no update.
            onError {
            }
        }
    }

}
