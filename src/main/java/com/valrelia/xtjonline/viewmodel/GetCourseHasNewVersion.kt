/*
 * Awaits the course new-version check and stores the whole response.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.getCourseHasNewVersion() {
    getCourseHasNewVersionResult.value = ApiService.getCourseHasNewVersion().await()
}
