/*
 * Fetches the last-login record and the current IP location into separate LiveData, for screens
 * built on this open view model. The last-login fetch is gated by RequestGuard: a call returns at
 * once if the guard cannot be acquired. The guard is released in a finally block whether the await
 * succeeds or throws. When that request fails, markAuthExpired publishes a placeholder record, so
 * observers still get a value.
 */
package com.valrelia.xtjonline.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ApiService
import com.library.common.base.BaseViewModel
import com.library.common.base.bean.LastLoginInfoBean
import com.library.common.base.bean.NowIpLocationBean
import com.library.common.ext.rxHttpRequest

open class BaseActivityViewModel : BaseViewModel() {

    var lastTimeLoginBean: MutableLiveData<LastLoginInfoBean> = MutableLiveData()

    var nowIpLocationLiveData: MutableLiveData<NowIpLocationBean> = MutableLiveData()

    fun getLastTimeLogin() {
        // A refused call is not queued or retried; it simply does nothing.
        if (!RequestGuard.INSTANCE.tryAcquire()) return
        rxHttpRequest {
            onRequest {
                try {
                    lastTimeLoginBean.value = ApiService.getLastLoginInfo().await()
                } finally {
                    RequestGuard.INSTANCE.release()
                }
            }
            onError {
                markAuthExpired()
            }
        }
    }

    fun getNowIpLocation() {
        rxHttpRequest {
            onRequest {
                nowIpLocationLiveData.value = ApiService.getNowIpLocation().await()
            }
            // Location failures are ignored and leave the LiveData unchanged.
            onError {
            }
        }
    }

    /**
     * Its fields are empty strings, a zero, and the flags false then true, in LastLoginInfoBean's
     * constructor order.
     */
    fun markAuthExpired() {
        lastTimeLoginBean.value = LastLoginInfoBean(
            "", "",
            false,
            true,
            "", "", 0L, "", "", ""
        )
    }

}
