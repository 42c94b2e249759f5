/*
 * Holds two independent requests, a paged draw record and a course info search by courseId, each
 * writing only its own LiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.data.model.bean.IntegralDrawRecordBean
import network.ApiService

class IntegralDrawRecordViewModel : BaseActivityViewModel() {
    var integralDrawRecord = MutableLiveData<IntegralDrawRecordBean>()

    fun getIntegralDrawRecord(page: Int) {
        rxHttpRequest {
            onRequest = {
                integralDrawRecord.value = ApiService.api.getIntegralDrawRecord(page).await()
            }

            onError = {
                LogUtils.e("integralDrawRecord--", "error:${it.localizedMessage}")
            }
        }
    }

    var courseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()
    fun courseInfoSearch(courseId:String ) {
        rxHttpRequest {
            onRequest = {
                courseInfoSearchResult.value = ApiService.api.courseInfoSearch(courseId).await()
            }
            onError = {

            }
        }
    }
}
