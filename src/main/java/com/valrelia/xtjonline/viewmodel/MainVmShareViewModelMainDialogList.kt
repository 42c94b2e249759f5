/*
 * Fetches the main dialog list and stores it in mainDialogListBean.
 */
package com.valrelia.xtjonline.viewmodel

import network.ApiService

suspend fun MainVmShareViewModel.loadMainDialogList() {
    mainDialogListBean.value = ApiService.mainDialogList().await()
}
