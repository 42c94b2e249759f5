/*
 * Fetches messageLazy data and stores the awaited response in messageLazyResult.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MainVmShareViewModel.loadPushNotice() {

    messageLazyResult.value = ApiService.messageLazy().await()
}
