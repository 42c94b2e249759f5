/*
 * Handles confirmation of a new version. For an "apk" platform with a non-empty file URL, it calls
 * onApkReady and then starts the download through the view model. For "market", it asks
 * MarketUtils to open the market for this app's package name.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.runtime.State
import com.library.common.base.appContext
import com.library.common.ext.getAppPackageName
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean
import com.valrelia.xtjonline.utils.MarketUtils
import com.valrelia.xtjonline.viewmodel.AboutMeViewModel

class NewVersionConfirmAction(
    private val state: State<UpdateAppBean?>,
    private val onDone: () -> Unit,
    private val onApkReady: () -> Unit,
    private val model: AboutMeViewModel
) : () -> Unit {
    override fun invoke() {
        val data = state.value?.data
        when (data?.platform) {
            "apk" -> data?.file_url?.let {
                if (it.isNotEmpty()) {
                    onApkReady.invoke()
                    model.startDownload()
                }
            }

            "market" -> {
                MarketUtils.openMarket(appContext, getAppPackageName(appContext), "")
            }
        }
        // Runs for every outcome, including a null or unrecognized platform.
        onDone.invoke()
    }
}
