/*
 * Awaits the address list request and stores its response in addressData.
 */
package com.valrelia.xtjonline.viewmodel

import api.ApiService

suspend fun MainVmShareViewModel.getAddressData() {
    this.addressData.value = ApiService.getAddressList().await()
}
