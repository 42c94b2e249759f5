/*
 * Sends the given course ids to the course unlock info endpoint and stores the awaited response in
 * hideCourseUnlockInfoResult.
 */
package com.valrelia.xtjonline.viewmodel

import com.library.common.ext.rxHttpRequest
import network.ApiService

/**
 * 隐藏课程解锁信息
 */
fun MyCourseViewModel.hideCourseUnlockInfoRequest(courseIds: ArrayList<Int>) {
    rxHttpRequest {
        onRequest = {
            hideCourseUnlockInfoResult.value = ApiService.getMyCourseUnlockInfo(courseIds).await()
        }
    }
}
