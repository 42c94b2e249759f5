/*
 * Awaits the ashore clock-in request and stores its response unchanged.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.getAshoreClockIn() {
    ashoreClockInResult.value = ApiService.getAshoreClockIn().await()
}
