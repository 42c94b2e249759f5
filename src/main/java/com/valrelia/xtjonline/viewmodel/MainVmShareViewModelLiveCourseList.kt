/*
 * Fetches the live course list and stores it in liveListData.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MainVmShareViewModel.loadLiveCourseList() {
    liveListData.value = ApiService.liveCourseList().await()
}
