/*
 * Holds one shared MutableLiveData of NetState for posting and observing network changes.
 */
package com.library.common.net.network

import androidx.lifecycle.MutableLiveData
import network.NetState

class NetworkStateManager private constructor() {

    // 网络变化 LiveData
    val netState = MutableLiveData<NetState>()

    companion object {
        // Created on first access, under a lock, exactly once.
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }
}
