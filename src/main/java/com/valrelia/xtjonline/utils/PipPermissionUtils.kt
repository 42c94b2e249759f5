/*
 * Reports whether the picture-in-picture app-op is currently allowed for this app's own uid and
 * package.
 */
package com.valrelia.xtjonline.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import com.library.common.base.AppGlobals

/**
 * Android PIP（画中画）权限检测工具类
 */
object PipPermissionUtils {

    /**
     * 检查是否开启了画中画权限
     * @return 是否已开启画中画权限
     */
    fun isPipPermissionGranted(): Boolean {
        // Queries the app-op for the application's uid and package name.
        val appOps = AppGlobals.getApplication().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        
        // From Android 10 the string form of checkOpNoThrow is deprecated in favour of
        // unsafeCheckOpNoThrow; both return a mode. Only MODE_ALLOWED counts as granted, so
        // MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Android 10+ 使用新的API
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                AppGlobals.getApplication().applicationInfo.uid,
                AppGlobals.getApplication().packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            // Android 9及以下使用旧的API
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                AppGlobals.getApplication().applicationInfo.uid,
                AppGlobals.getApplication().packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
    }
}
