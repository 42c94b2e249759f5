/*
 * Listener that, once the user confirms, passes the camera and write-external-storage permissions
 * together to the activity's multi-permission launcher, so both are requested in one launch.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import com.valrelia.xtjonline.utils.PermissionUtils

internal class CameraStoragePermissionCallback(
    private val activity: ShenlunExamActivity,
) : PermissionUtils.PermissionRequestListener {
    override fun onConfirmed() {
        activity.openCameraRequestPermissions.launch(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
        )
    }
}
