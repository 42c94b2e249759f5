/*
 * Requests course hours for a list of parameters and posts the result to courseHourResult, which
 * observers watch.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseHourBean
import api.ApiService

class LearningWeeklyViewModel : BaseActivityViewModel() {
    var courseHourResult = MutableLiveData<CourseHourBean>()
    fun getCourseHour(params: ArrayList<String>){
        rxHttpRequest {
            onRequest {
                courseHourResult.value=ApiService.getCourseHour(params).await()
            }
            // Errors are ignored, so courseHourResult stays unchanged on failure.
            onError {

            }
        }
    }
}
