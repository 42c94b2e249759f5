/*
 * Fetches unlock info for the given course ids and publishes it to searchCourseUnlockInfoResult.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MyCourseViewModel.searchCourseUnlockInfoRequest(
    courseIds: ArrayList<Int>
) {
    val data = ApiService.getMyCourseUnlockInfo(courseIds).await()
    searchCourseUnlockInfoResult.value = data
}
