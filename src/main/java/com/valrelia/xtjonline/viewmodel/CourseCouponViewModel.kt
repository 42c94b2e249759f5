/*
 * Runs two separate requests, a course info lookup by id and a coupon query, and each one assigns
 * its response straight to its own LiveData. currentType is a mutable field that nothing here
 * reads.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.CourseCouponBean
import com.valrelia.xtjonline.data.model.bean.CourseInfoSearchBean
import com.valrelia.xtjonline.utils.ErrorToastHelper
import network.ApiService

class CourseCouponViewModel : BaseActivityViewModel() {

    var currentType = 100
    var courseCouponResult = MutableLiveData<CourseCouponBean>()
    var courseInfoSearchResult = MutableLiveData<CourseInfoSearchBean>()

    fun courseInfoSearch(courseId: String) {
        rxHttpRequest {
            onRequest {
                // The response is published as is, with no name or city patching.
                courseInfoSearchResult.value = ApiService.courseInfoSearch(courseId).await()
            }
            // Failures are ignored
            onError { }
        }
    }

    fun getCourseCoupon(platform: Int, state: Int, boo: Boolean) {
        rxHttpRequest {
            onRequest {
                // platform, state and boo are passed to the API unchanged.
                courseCouponResult.value = ApiService.getCourseCoupon(platform, state, boo).await()
            }
            onError {
                // On failure courseCouponResult is not updated; only ErrorToastHelper reports the
                // error.
                ErrorToastHelper.showError(it)
            }
        }
    }
}
