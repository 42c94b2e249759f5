/*
 * Sends a course's pinned state to the server and publishes the reply; a non-numeric courseId
 * throws before any request.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

/**
 * 设置课程置顶状态并发布请求结果
 */
suspend fun MyCourseViewModel.downMyCourseRequest(courseId: String, isTop: Boolean) {
    downMyCourseResult.value =
        ApiService.topMyCourse(
            courseId.toInt(), isTop
        ).await()
}
