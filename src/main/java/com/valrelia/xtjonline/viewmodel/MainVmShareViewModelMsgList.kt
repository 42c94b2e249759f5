/*
 * Fetches push messages for the tplTypeId current at call time into msgListResult.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MainVmShareViewModel.loadMsgList() {
    msgListResult.value = ApiService.pushMsgList(tplTypeId).await()
}
