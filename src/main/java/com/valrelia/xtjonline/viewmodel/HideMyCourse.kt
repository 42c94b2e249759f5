/*
 * Parses the string id with toInt, so a non-numeric id throws, and sends it with the hide flag to
 * the hide endpoint, storing the awaited response in hideMyCourseResult.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.ext.rxHttpRequest
import network.ApiService

/**
 * 隐藏课程
 * @param id  课程id
 * @param isHide  是否隐藏
 */
fun MyCourseViewModel.hideMyCourseRequest(id: String, isHide: Boolean) {
    rxHttpRequest {
        onRequest = {
            hideMyCourseResult.value = ApiService.hideMyCourse(id.toInt(), isHide).await()
        }
    }
}
