/*
 * Fetches the mock exam tab types when getMockTabTypes is called and stores them in
 * mockTabTypeBeanLivedata for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.library.common.base.bean.MockTabTypeBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class ExamWriteSimulatedTestActivityViewModel : BaseActivityViewModel() {

    /**
     * UnPeekLiveData, unlike MutableLiveData, does not replay its last value to observers that
     * subscribe later.
     */
    val tabIds = UnPeekLiveData<ArrayList<String>>()

    fun getMockTabTypes() {
        rxHttpRequest {
            onRequest {
                mockTabTypeBeanLivedata.value = ApiService.getMockTabTypes().await()
            }
            onError {

            }
        }
    }

    val mockTabTypeBeanLivedata = MutableLiveData<MockTabTypeBean>()
}
