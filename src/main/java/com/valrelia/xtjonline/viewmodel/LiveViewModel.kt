/*
 * Loads a course's rolling notice into LiveData and requests a playlist URL, each awaiting an
 * ApiService call inside rxHttpRequest with an empty error handler.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.common.ext.rxHttpRequest
import com.valrelia.xtjonline.data.model.bean.RollingNoticeBean
import network.ApiService

class LiveViewModel : BaseActivityViewModel() {

    /**
     * Left unchanged when the notice request fails, so observers keep the previous value.
     */
    var rollingNoticeResult = MutableLiveData<RollingNoticeBean>()

    fun getHomeRollingNotice(courseId: String) {
        rxHttpRequest {
            onRequest = {
                rollingNoticeResult.value = ApiService.getRollingNotice(courseId).await()
            }
            // Failures are ignored.
            onError = {
            }
        }
    }

    // Requests the playlist; the response body is not used.
    fun getM3u8Available(m3u8Url: String) {
        // Returns nothing, so callers get no result either way.
        rxHttpRequest {
            onRequest = {
                ApiService.getM3u8(m3u8Url).await()
            }
            // Failures are ignored.
            onError = {
            }
        }
    }
}
