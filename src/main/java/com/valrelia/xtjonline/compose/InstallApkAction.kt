/*
 * Installs the downloaded apk only when the state holds true; null or any other value shows a
 * not-yet-downloaded toast instead.
 */
package com.valrelia.xtjonline.compose

import androidx.compose.runtime.State
import com.blankj.utilcode.util.ToastUtils

class InstallApkAction(val state: State<*>, val activity: AboutMeComposeActivity) : () -> Unit {
    override fun invoke() {
        if (state.value == true) {
            activity.startInstallApk()
        } else {
            ToastUtils.showShort("还未下载完成~")
        }
    }
}
