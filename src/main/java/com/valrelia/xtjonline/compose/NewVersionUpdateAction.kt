/*
 * Runs when the user accepts an update. The platform field of the state's UpdateAppBean data
 * decides between starting an apk download and opening the market page for this app's own package.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.runtime.State
import com.library.common.base.app
import com.library.common.ext.packageName
import com.valrelia.xtjonline.data.model.bean.UpdateAppBean
import com.valrelia.xtjonline.utils.MarketUtils
import com.valrelia.xtjonline.viewmodel.AboutMeViewModel

/**
 * Starts the update: downloads the apk or opens the app market, depending on the platform.
 */
class NewVersionUpdateAction(
    private val state: State<*>,
    private val onFinish: () -> Unit,
    private val onApkDownload: () -> Unit,
    private val model: AboutMeViewModel
) : () -> Unit {
    override fun invoke() {

        (state.value as UpdateAppBean?)?.data?.let {
            // The apk path needs a non-empty file_url, and onApkDownload runs before
            // model.downloadApk().
            if (it.platform == "apk") {
                if (!it.file_url.isNullOrEmpty()) {
                    onApkDownload()
                    model.downloadApk()
                }
            } else if (it.platform == "market") {
                val packageName = app().packageName()
                MarketUtils.openMarket(app(), packageName, "")
            }
        }


        // Runs on every path, including null data, an empty file_url or an unknown platform.
        onFinish()
    }
}
