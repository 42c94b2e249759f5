/*
 * Fetches the standard model essay on each call and publishes it through
 * examWriteStandardExpressResultLiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteStandardExpressResultBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWriteStandardExpressActivityViewModel : BaseActivityViewModel() {
    val examWriteStandardExpressResultLiveData = MutableLiveData<ExamWriteStandardExpressResultBean>()
    /**
     * 获取标准范文
     */
    fun getExamWriteStandardExpress() {
        rxHttpRequest {
            onRequest {
                examWriteStandardExpressResultLiveData.value = ApiService.getExamWriteStandardExpress().await()
            }
            // Errors are swallowed, so on failure observers receive neither a new value nor any
            // signal.
            onError {

            }
        }
    }
}
