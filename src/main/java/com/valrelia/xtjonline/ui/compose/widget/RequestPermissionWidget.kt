/*
 * Shows Compose dialogs that ask for one or several runtime permissions, using Accompanist
 * permission state remembered across recompositions. When everything is already granted, the grant
 * callback runs directly during composition and no dialog appears. Otherwise an AlertDialog's
 * confirm button either opens the app's system settings page, when a rationale should be shown, or
 * launches the system permission request, and then calls onDismiss. The dialog text comes from
 * getPermissionLabel and the fixed strings in RequestDialogText.
 */
package com.valrelia.xtjonline.ui.compose.widget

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
import androidx.core.content.ContextCompat.startActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

//请求单个权限的compose对话框
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermissionSingle(
    permissionName: String,
    permissionFuncName: String,
    onDismiss: () -> Unit,
    onGranted: () -> Unit
) {
    //remember为权限检查状态创建一个状态
    val permissionState = rememberPermissionState(permission = permissionName)
    val context = LocalContext.current
    //已授权则直接回调
    if (permissionState.status.isGranted) {
        // Called during composition, so it runs again on every recomposition while the permission
        // stays granted; the callback should tolerate repeated calls.
        onGranted()
    } else {//显示权限对话框
        // Back press, outside tap, cancel and both confirm branches all end in onDismiss, so there
        // is no separate denial callback; a later grant shows up only through permissionState on a
        // later composition.
        AlertDialog(onDismissRequest = { //设置关闭对话框的操作
            onDismiss()
        }, confirmButton = { //这个按钮，只有当权限一旦被拒绝，Android操作系统就不会再响应了。这时，App需要引导用户打开App的设置页进行授权。
            TextButton(onClick = {
                if (permissionState.status.shouldShowRationale) {
                    // In the rationale case the user is sent to this app's detail page in system
                    // settings, addressed by a package URI built from the context's package name.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    // LocalContext may not be an Activity, and starting an activity from a
                    // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(context, intent, null)
                } else {
                    //系统警告对话框,这意味着对此权限不再应显示理由
                    permissionState.launchPermissionRequest()
                }
                onDismiss()
            }) {
                Text(
                    text = RequestDialogText.settings(),
                )
            }
        }, dismissButton = { //关闭当前对话框
            TextButton(onClick = {
                onDismiss()
            }) {
                Text(
                    text = RequestDialogText.cancel(),
                )
            }
        }, title = { //标题
            Text(
                text = RequestDialogText.title(),
            )
        }, text = { //正文
            Text(
                text = permissionFuncName + "需要" + getPermissionLabel(permissionName),
                fontSize = 16.sp,
            )
        })
    }
}

//请求多个权限的compose对话框
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestMultiPermissionCompose(
    permissionNames: ArrayList<String>,
    permissionFuncName: String,
    onDismiss: () -> Unit,
    onAllGranted: () -> Unit
) {
    //remember为权限检查状态创建一个状态
    val multiplePermissionsState = rememberMultiplePermissionsState(permissions = permissionNames)
    val context = LocalContext.current
    //全部已授权则直接回调
    if (multiplePermissionsState.allPermissionsGranted) {
        // Same rule as the single-permission case: this runs on each recomposition while all
        // permissions are granted.
        onAllGranted()
    } else {//显示权限对话框
        AlertDialog(onDismissRequest = {
            onDismiss()
        }, confirmButton = { //这个按钮，只有当权限一旦被拒绝，Android操作系统就不会再响应了。这时，App需要引导用户打开App的设置页进行授权。
            TextButton(onClick = {
                if (multiplePermissionsState.shouldShowRationale) {
                    // For the multiple-permission state, shouldShowRationale is true when any one
                    // of the requested permissions needs a rationale, so one such permission sends
                    // the user to settings for all of them.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(context, intent, null) //启动activity
                } else {
                    //系统警告对话框,这意味着对此权限不再应显示理由
                    multiplePermissionsState.launchMultiplePermissionRequest()
                }
                onDismiss()
            }) {
                Text(
                    text = RequestDialogText.settings(),
                )
            }
        }, dismissButton = {
            TextButton(onClick = {
                onDismiss()
            }) {
                Text(
                    text = RequestDialogText.cancel(),
                )
            }
        }, title = {
            Text(
                text = RequestDialogText.title(),
            )
        }, text = {
            var str = ""
            multiplePermissionsState.permissions.forEachIndexed { index, _ ->
                val permission = multiplePermissionsState.permissions[index].permission
                // Labels are joined with commas and the last one gets "权限"; for example CAMERA
                // then READ_CONTACTS gives "拍照,读取联系人信息权限". All requested permissions are listed,
                // including ones already granted, and an empty list leaves str empty.
                val label = getPermissionLabel(permission)
                str += label
                str += if (index == multiplePermissionsState.permissions.size - 1) {
                    "权限"
                } else {
                    ","
                }
            }
            Text(
                text = permissionFuncName + "需要您同意" + str,
                fontSize = 16.sp,
            )
        })
    }
}

/**
 * Maps a Manifest permission name to a short display label used in the dialog text; the match is
 * exact string equality on the permission name.
 */
fun getPermissionLabel(permission: String): String {
    when (permission) {
        Manifest.permission.READ_EXTERNAL_STORAGE -> {
            return "读存储"
        }

        Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
            return "写存储"
        }

        Manifest.permission.READ_MEDIA_IMAGES -> {
            return "访问照片"
        }

        Manifest.permission.CAMERA -> {
            return "拍照"
        }

        Manifest.permission.ACCESS_FINE_LOCATION -> {
            return "精确定位"
        }

        Manifest.permission.ACCESS_COARSE_LOCATION -> {
            return "模糊定位"
        }

        Manifest.permission.READ_CONTACTS -> {
            return "读取联系人信息"
        }

        Manifest.permission.POST_NOTIFICATIONS -> {
            return "发送通知"
        }

        else -> {}
    }
    // Any unmapped permission yields an empty label, so its name simply disappears from the dialog
    // sentence, leaving only the separator in the multi-permission text.
    return ""
}

/**
 * 权限对话框的标题和按钮文字
 */
object RequestDialogText {
    fun title() = "权限申请"
    fun settings() = "去设置"
    fun cancel() = "取消"
}
