/*
 * Fetches unlock info for the given course ids and publishes it to studyingCourseUnlockInfoResult.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MyCourseViewModel.myStudyingCourseUnlockInfoRequest(
    courseIds: ArrayList<Int>
) {
    val data = ApiService.getMyCourseUnlockInfo(courseIds).await()
    studyingCourseUnlockInfoResult.value = data
}
