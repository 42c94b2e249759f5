package com.valrelia.xtjonline.ui.activity

import android.Manifest
import com.valrelia.xtjonline.utils.PermissionUtils

internal class WriteStoragePermissionCallback(
    private val activity: ShenlunExamActivity,
) : PermissionUtils.PermissionRequestListener {
    /**
     * Called on confirmation; requests write-storage permission through the activity's launcher.
     */
    override fun onConfirmed() {
        activity.writeExternalStorageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
