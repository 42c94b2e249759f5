/*
 * Asks the server for an IP and a percent; only when shouldRequestIp138 accepts that percent does
 * it fetch info for the IP, compress and encode it, and upload it.
 */
package com.valrelia.xtjonline.viewmodel

import android.util.Base64
import com.valrelia.xtjonline.data.model.bean.IpPutOneBean
import network.ApiService

suspend fun MainVmShareViewModel.loadIpPercent() {
    val centerIpPercentResult = ApiService.ipPercent().await()
    if (shouldRequestIp138(centerIpPercentResult.percent)) {
        // IP info is gzipped, then Base64-encoded without line wraps (flag 2)
        var ipPutOneBean =
            IpPutOneBean(Base64.encodeToString(gZip(ApiService.ipInfo(centerIpPercentResult.ip).await().toByteArray()), 2), "gzip")
        // The upload's response is awaited but discarded, so nothing is stored on the view model.
        ApiService.putIpPercent(ipPutOneBean).await()
    }

}
