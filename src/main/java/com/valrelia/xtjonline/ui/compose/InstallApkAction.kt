/*
 * Starts the APK install only when the observed download flag is true; false or null shows a short
 * toast instead.
 */
package com.valrelia.xtjonline.ui.compose

import androidx.compose.runtime.State
import com.blankj.utilcode.util.ToastUtils

class InstallApkAction(
    private val downloaded: State<Boolean?>,
    private val activity: AboutMeComposeActivity
) : () -> Unit {
    override fun invoke() {
        if (downloaded.value == true) activity.startInstallApk() else ToastUtils.showShort("还未下载完成~")
    }
}
