/*
 * Turns connectivity-change broadcasts into NetState values on the shared NetworkStateManager
 * LiveData. Each broadcast's availability result is compared with the current value, and a new
 * NetState is set only when no value exists yet or the state flips, so observers are not notified
 * of repeats. The first matching broadcast is skipped.
 */
package com.valrelia.starway.commonjetpackmvvm.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import network.NetworkUtils

/**
 * description: 网络状态监听
 */
class NetworkStateReceive : BroadcastReceiver() {

    /**
     * Starts true so the first CONNECTIVITY_ACTION broadcast is ignored; it is cleared at the end
     * of each matching broadcast.
     */
    var isInit = true

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // 首次收到的广播不处理
            if (!isInit) {
                if (!NetworkUtils.isNetworkAvailable(context)) { //无网操作

                    if (NetworkStateManager.instance.mNetworkStateCallback.value != null) {
                        val netState = NetworkStateManager.instance.mNetworkStateCallback.value
                        // 状态变化时才刷新
                        netState?.let {
                            // Example: a stored NetState(true) with no network becomes
                            // NetState(false); a second offline broadcast finds isSuccess false
                            // and sets nothing.
                            if (it.isSuccess)
                            // 无网状态改变
                                NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                        } ?: let {
                            // 无网状态改变
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                        }
                    } else {
                        // 无网
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                    }
                } else {//有网操作
                    if (NetworkStateManager.instance.mNetworkStateCallback.value != null) {
                        val netState = NetworkStateManager.instance.mNetworkStateCallback.value
                        netState?.let {  // 状态变化时才刷新
                            // Mirror of the offline branch: only a stored false is replaced with
                            // NetState(true).
                            if (!it.isSuccess)
                                NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                        } ?: let { // 有网络
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                        }
                    } else {
                        // 有网络
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                    }
                }
            }
            // Cleared only inside the action check, so other intent actions do not use up the
            // skip.
            isInit = false
        }
    }
}
