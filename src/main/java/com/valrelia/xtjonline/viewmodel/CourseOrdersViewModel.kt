/*
 * Fetches one page of course orders and publishes the awaited response to
 * courseOrderResultLiveData.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.base.bean.CourseOrderResultBean
import com.library.common.ext.rxHttpRequest
import network.ApiService

class CourseOrdersViewModel : BaseActivityViewModel() {

    val courseOrderResultLiveData = MutableLiveData<CourseOrderResultBean>()

    fun getCourseOrder(pageSize: Int, pageNum: Int) {
        rxHttpRequest {
            onRequest {
                // Each call replaces the stored page instead of appending to it, so an observer
                // that needs several pages must collect them itself.
                courseOrderResultLiveData.value =
                    ApiService.getCourseOrders(pageSize, pageNum).await()
            }
            onError {

            }
        }
    }
}
