/*
 * Fetches the buttons for the given path and stores them in mainCourseToMiniCodeButtonsResult.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MainVmShareViewModel.loadMainCourseToMiniCodeButtonResult(path: String) {
    mainCourseToMiniCodeButtonsResult.value =
        ApiService.mainCourseToMiniCodeButtons(path).await()
}
