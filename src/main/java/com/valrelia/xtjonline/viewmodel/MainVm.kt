/*
 * Requests course information for a province area code and publishes the awaited response in
 * getCourseInfosByAreaJsonObject.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.AppGlobals
import com.library.common.core.bean.CourseInfoByAreaBean
import com.library.common.ext.rxHttpRequest
import api.ApiService

class MainVm : BaseActivityViewModel() {
    var getCourseInfosByAreaJsonObject: MutableLiveData<CourseInfoByAreaBean> = MutableLiveData()


    fun getCourseInfosByArea(provinceAreaCode: String) {
        rxHttpRequest {
            onRequest {
                ApiService.getCourseInfoByArea(provinceAreaCode).await().run {
                    getCourseInfosByAreaJsonObject.value = this
                }
            }
            // Failure writes to the shared event view model's courseInfoByAreaBeanItemData rather
            // than this class's LiveData, which keeps its previous value.
            onError {
                // On failure, publish an empty course map
                AppGlobals.getEventViewModel().courseInfoByAreaBeanItemData.value =
                    HashMap()
            }
        }
    }
}
