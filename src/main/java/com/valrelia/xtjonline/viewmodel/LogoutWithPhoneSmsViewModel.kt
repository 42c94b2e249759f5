/*
 * Handles SMS-based account deletion through two requests. startGetAccountDeleteSmsCode asks for a
 * code for a phone number, and deleteAccountWithSmsCode submits an SMS code. Each reply goes into
 * its own LiveData, and failures go to empty handlers that publish nothing.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.AccountDeletionVerificationCodeBean
import com.library.common.base.bean.DeleteAccountWithSmsCodeResultBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class LogoutWithPhoneSmsViewModel : BaseActivityViewModel() {
    var accountDeletionVerificationCodeBeanLiveData: MutableLiveData<AccountDeletionVerificationCodeBean> = MutableLiveData()
    var deleteAccountWithSmsCodeResultBeanLiveData: MutableLiveData<DeleteAccountWithSmsCodeResultBean> = MutableLiveData()

    /**
     * Sends only the code; no phone number is passed with this request.
     */
    fun deleteAccountWithSmsCode(smsCode: String){
        rxHttpRequest {
            onRequest = {
                deleteAccountWithSmsCodeResultBeanLiveData.value = ApiService.deleteAccountWithSmsCode(smsCode).await()
            }
            onError = {}
        }
    }

    /**
     * The reply is assigned only after await returns, so observers see nothing until the request
     * completes.
     */
    fun startGetAccountDeleteSmsCode(phoneNum:String) {
        rxHttpRequest {
            onRequest = {
                accountDeletionVerificationCodeBeanLiveData.value = ApiService.getAccountDeleteSmsCode(phoneNum).await()
            }
            onError = {}
        }
    }
}
