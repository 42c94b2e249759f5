// Stands in for Assent's askForPermissions (com.afollestad.assent, not served): asks Android for
// the permissions through the activity's ActivityResultRegistry and calls back with the result.
package com.afollestad.assent

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

private var requestCount = 0

fun Activity.askForPermissions(
    vararg permissions: Permission,
    requestCode: Int = 20,
    callback: Callback
) {
    val activity = this as ComponentActivity
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(
        "assent#$requestCode#${++requestCount}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        launcher?.unregister()
        callback(AssentResult(permissions.associateWith { isAllGranted(it) }))
    }
    launcher.launch(permissions.map { it.value }.toTypedArray())
}
