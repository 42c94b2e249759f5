package com.valrelia.xtjonline.projection

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/**
 * What the device picker hears from [ProjectionManager]: the bind result, the receivers found and
 * the connection.
 */
interface BrowseListener {
    fun onBindSuccess()

    fun onUpdateDevices(devices: List<LelinkServiceInfo>)

    fun onBrowseFailed()

    fun onConnect(info: LelinkServiceInfo)
}
