/*
 * Fetches hot essay material with fixed arguments 1, 20, 1 and posts the result to one LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.ExamWriteHotDataResultBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class ExamWriteHotDataViewModel : BaseActivityViewModel() {
    var examWriteHotDataResultBeanLiveData = MutableLiveData<ExamWriteHotDataResultBean>()

    //获取申论热点素材
    fun getExamWriteHotData() {
        rxHttpRequest {
            onRequest = {
                examWriteHotDataResultBeanLiveData.value = ApiService.getExamWriteHotData(1, 20, 1).await()
            }
            // Failures are swallowed, so observers get no update or signal.
            onError = {

            }
        }
    }
}
