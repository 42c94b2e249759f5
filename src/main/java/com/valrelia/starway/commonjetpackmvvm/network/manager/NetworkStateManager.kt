/*
 * Holds one process-wide LiveData of NetState, created lazily under a lock, which the connectivity
 * receiver writes and observers read.
 */
package com.valrelia.starway.commonjetpackmvvm.network.manager

import androidx.lifecycle.MutableLiveData

/**
 * description 网络请求状态回调类
 *
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = MutableLiveData<NetState>()

    companion object {
        val instance: NetworkStateManager by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}
