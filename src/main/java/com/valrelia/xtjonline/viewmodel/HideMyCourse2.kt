/*
 * Calls the same hide endpoint as hideMyCourseRequest but writes the awaited response to
 * hideMyCourseResult2, so observers of that field get it apart from hideMyCourseResult.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.ext.rxHttpRequest
import network.ApiService

/**
 * 隐藏课程
 * @param id  课程id
 * @param isHide  是否隐藏
 */
fun MyCourseViewModel.hideMyCourse2Request(id: String, isHide: Boolean) {
    rxHttpRequest {
        onRequest = {
            hideMyCourseResult2.value = ApiService.hideMyCourse(id.toInt(), isHide).await()
        }
    }
}
