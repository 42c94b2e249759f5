/*
 * Holds the inputs for a major search and publishes the server's answer. Callers set majorLibId,
 * keyWords and selectEducationName, then call getInfoJobMajorBean. Its response is stored in
 * infoJobMajorBeanLiveData for observers.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.library.common.base.BaseViewModel
import com.library.common.base.bean.InfoJobMajorBean
import com.library.common.ext.rxHttpRequest

import api.ApiService

/**
 * 选择专业搜索viewModel
 */
@StabilityInferred(parameters = 0)
class InfoDetailJobMajorSelectViewModel : BaseViewModel() {

    /**
     * The search keyword, sent as the second request argument; an empty string is sent as is.
     */
    var keyWords = ""

    /**
     * 专业库id
     */
    var majorLibId = 0

    /**
     * 专业库名称
     */
    var majorLibName = ""

    /**
     * 学历组
     */
    var educationGroups = arrayListOf<String>()

    /**
     * The chosen education name, sent as the third request argument.
     */
    var selectEducationName = ""

    val infoJobMajorBeanLiveData = MutableLiveData<InfoJobMajorBean>()
    /**
     * Reads the three search fields only when the request runs, so set them before calling; each
     * call replaces the LiveData value.
     */
    fun getInfoJobMajorBean() {
        rxHttpRequest {
            onRequest = {
                infoJobMajorBeanLiveData.value =
                    ApiService.getInfoJobMajor(majorLibId, keyWords, selectEducationName).await()

            }
            onError = {
            }
        }
    }
}
