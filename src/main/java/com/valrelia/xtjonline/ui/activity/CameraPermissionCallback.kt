/*
 * Permission-request listener that, once the user confirms, launches the activity's
 * single-permission launcher for the camera permission.
 */
package com.valrelia.xtjonline.ui.activity

import android.Manifest
import com.valrelia.xtjonline.utils.PermissionUtils

internal class CameraPermissionCallback(
    private val activity: ShenlunExamActivity,
) : PermissionUtils.PermissionRequestListener {
    override fun onConfirmed() {
        activity.openCameraRequestPermissions33.launch(Manifest.permission.CAMERA)
    }
}
