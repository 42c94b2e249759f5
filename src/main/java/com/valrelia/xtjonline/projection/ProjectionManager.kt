/*
 * One shared instance owns three SDK listener objects, which callers fetch through the getters and
 * register with the SDK. It forwards their results to whichever BrowseListener was set last, and
 * results that arrive while none is set are dropped. A connect records the receiver in serviceInfo
 * even with no BrowseListener set, and a disconnect clears it only for that same receiver.
 */
package com.valrelia.xtjonline.projection

import com.hpplay.sdk.source.api.IBindSdkListener
import com.hpplay.sdk.source.api.IBrowseListener
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/**
 * Turns the Lebo SDK's bind, browse and connect callbacks into [BrowseListener] calls and keeps the
 * receiver being cast to.
 */
class ProjectionManager private constructor() {

    private var browseListener: BrowseListener? = null

    /** 当前投屏的设备 */
    private var serviceInfo: LelinkServiceInfo? = null

    /**
     * A failed bind reports nothing to the BrowseListener.
     */
    private val bindSdkListener = IBindSdkListener { success ->
        if (success) browseListener?.onBindSuccess()
    }

    private val browseResultListener = IBrowseListener { resultCode, list ->
        if (resultCode == IBrowseListener.BROWSE_SUCCESS) {
            // A null device list from the SDK is passed on as an empty list.
            browseListener?.onUpdateDevices(list ?: emptyList())
        } else {
            browseListener?.onBrowseFailed()
        }
    }

    private val connectListener = object : IConnectListener {
        override fun onConnect(info: LelinkServiceInfo, extra: Int) {
            serviceInfo = info
            browseListener?.onConnect(info)
        }

        override fun onDisconnect(info: LelinkServiceInfo, what: Int, extra: Int) {
            // A disconnect from a different receiver leaves the current one in place.
            if (serviceInfo == info) serviceInfo = null
        }
    }

    fun setBrowseListener(listener: BrowseListener?) {
        browseListener = listener
    }

    fun setServiceInfo(info: LelinkServiceInfo?) {
        serviceInfo = info
    }

    fun getBindSdkListener(): IBindSdkListener = bindSdkListener

    fun getBrowseResultListener(): IBrowseListener = browseResultListener

    fun getConnectListener(): IConnectListener = connectListener

    companion object {
        private val INSTANCE = ProjectionManager()

        @JvmStatic
        fun getInstance(): ProjectionManager = INSTANCE
    }
}
