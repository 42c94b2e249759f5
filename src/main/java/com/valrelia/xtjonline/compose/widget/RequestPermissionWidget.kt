/*
 * Asks the user for one or several runtime permissions through a Compose alert dialog, using
 * Accompanist permission state to decide what to show. When that state reports everything granted,
 * the grant callback runs and no dialog is composed. Otherwise the dialog text names the wanted
 * permissions through getPermissionLabel. Its confirm button either launches the system permission
 * request or, when a rationale is due, opens the app's settings page, and every button path ends
 * by calling onDismiss.
 */
package com.valrelia.xtjonline.compose.widget

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestMultiPermissionCompose(
    permissionNames: ArrayList<String>,
    permissionFuncName: String,
    onDismiss: () -> Unit,
    onAllGranted: () -> Unit
) {
    // Remembered across recompositions, so the state keeps tracking the same list; a change in
    // grant status recomposes this function and can switch it to the granted branch.
    val permissionsState = rememberMultiplePermissionsState(
        permissions = permissionNames
    )
    val context = LocalContext.current
    // True only when every entry in permissionNames is granted, so a single denied permission
    // keeps the dialog up.
    if(permissionsState.allPermissionsGranted){
        onAllGranted()
    }else{
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = {
                    if(permissionsState.shouldShowRationale){
                        // Open the app's system settings page so the permissions can be granted there
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                        // A settings activity started from a context that may not be an Activity
                        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ContextCompat.startActivity(context, intent, null)
                    }else{
                        // Shows the system request for every permission in the state at once; the
                        // results come back through permissionsState, which then recomposes this
                        // function, not through this click handler.
                        permissionsState.launchMultiplePermissionRequest()
                    }
                    onDismiss()
                }) {

                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                }
            },
            title = {
            },
            text = {
                var message = ""
                permissionsState.permissions.forEachIndexed { index, permissionState ->
                    message += getPermissionLabel(permissionState.permission)
                    // Labels are separated by commas, and the last one is followed by a fixed
                    // suffix instead; for example, CAMERA then READ_CONTACTS gives two labels, one
                    // comma, then the suffix. An unmapped permission adds an empty label, which
                    // leaves an empty slot between commas.
                    message += if(index == (permissionsState.permissions.size-1)) "权限" else ","
                }
                Text(text = "$permissionFuncName"+"需要您同意"+message,fontSize = 16.sp)
            }
        )
    }
}
/**
 * Maps a Manifest permission constant to the label shown in both dialogs; any permission not
 * listed returns an empty string, so its name never appears in the text.
 */
fun getPermissionLabel(permission:String): String {
    return when(permission){
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> "写存储"
        Manifest.permission.READ_EXTERNAL_STORAGE -> "读存储"
        Manifest.permission.READ_CONTACTS -> "读取联系人信息"
        Manifest.permission.READ_MEDIA_IMAGES -> "访问照片"
        Manifest.permission.CAMERA -> "拍照"
        Manifest.permission.ACCESS_FINE_LOCATION -> "精确定位"
        Manifest.permission.ACCESS_COARSE_LOCATION -> "模糊定位"
        Manifest.permission.POST_NOTIFICATIONS -> "发送通知"
        else -> ""
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermissionSingle(
    permissionName: String,
    permissionFuncName: String,
    onDismiss: () -> Unit,
    onGranted: () -> Unit
) {
    val permissionState = rememberPermissionState(
        permission = permissionName
    )
    val context = LocalContext.current
    // Checked on each composition; while the permission is granted, onGranted runs every time and
    // the dialog is never drawn.
    if(permissionState.status.isGranted){
        onGranted()
    }else{
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                    TextButton(onClick = {
                        if(permissionState.status.shouldShowRationale){
                            // Open the app's system settings page so the permission can be granted there
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                            // Required for the same reason as in the multi-permission dialog: the
                            // context from LocalContext may not be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            ContextCompat.startActivity(context, intent, null)
                        }else{
                            // Used when no rationale is due, which covers the first request; after
                            // a denial that calls for a rationale, this button opens the settings
                            // page instead.
                            permissionState.launchPermissionRequest()
                        }
                        onDismiss()
                    }) {
                    }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                }
            },
            title = {
            },
            text = {
                Text(text = "$permissionFuncName"+ "需要"+getPermissionLabel(permissionName),fontSize = 16.sp)
            }
        )
    }
}
