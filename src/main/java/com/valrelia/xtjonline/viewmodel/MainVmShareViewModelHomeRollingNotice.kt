/*
 * Fetches the rolling notice for the given id and stores the awaited response in
 * rollingNoticeResult.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MainVmShareViewModel.loadHomeRollingNotice(mainCourseRollingNoticeId: String) {
    rollingNoticeResult.value = ApiService.rollingNotice(mainCourseRollingNoticeId).await()
}
