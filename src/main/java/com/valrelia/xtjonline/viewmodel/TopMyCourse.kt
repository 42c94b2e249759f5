/*
 * Pins or unpins a course on the server and publishes the response.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MyCourseViewModel.topMyCourseRequest(
    courseId: String,
    isTop: Boolean
) {
    // A courseId that is not numeric makes toInt throw before any request is sent.
    topMyCourseResult.value = ApiService.topMyCourse(courseId.toInt(), isTop).await()
}
