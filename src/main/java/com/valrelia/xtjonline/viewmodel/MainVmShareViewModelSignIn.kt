/*
 * Fetches the sign-in result from the API and stores it in qianDaoResult.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.signIn() {
    qianDaoResult.value = ApiService.signIn().await()
}
