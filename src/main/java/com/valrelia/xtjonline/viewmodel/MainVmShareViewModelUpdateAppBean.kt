/*
 * Fetches update info, then checks that version's approval status and sets platform to market or
 * apk before returning the same bean.
 */
package com.valrelia.xtjonline.viewmodel

import android.content.Context
import api.ApiService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun MainVmShareViewModel.getUpdateAppBean(context: Context) =
    coroutineScope {
        val updateAppBeanDeferred =
            async {
                ApiService.getUpdateAppInfo(context).await()
            }

        // The status query needs this version, so the two async calls run one after the other
        // rather than in parallel.
        val updateResultBean = updateAppBeanDeferred.await()

        val brandMarkPassStatusDeferred =
            async { ApiService.queryAppStatus(updateResultBean.data.version).await() }

        val brandMarkPassStatusBean = brandMarkPassStatusDeferred.await()

        // Only the exact string "1" selects market; any other value falls through to apk.
        if (brandMarkPassStatusBean.data.approve == "1") {
            updateResultBean.data.platform = "market"
        } else {
            updateResultBean.data.platform = "apk"
        }
        updateResultBean
    }
