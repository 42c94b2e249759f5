/*
 * Checks a set of runtime permissions and, if any are not granted, shows a dialog naming them for
 * the given feature. The listener runs only when the user taps confirm, through
 * PermissionSureListener. When everything is already granted, the listener runs immediately. This
 * object never requests the system permissions itself; any follow-up happens in the listener's
 * onConfirmed.
 */
package com.valrelia.xtjonline.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment

/**
 * 权限工具类，封装了权限检查和请求逻辑
 */
object PermissionUtils {
    
    /**
     * 获取权限对应的中文名称
     */
    fun getPermissionLabel(permission: String): String {
        // Permissions not listed here map to "", which leaves an empty name between the separators
        // in the dialog message.
        return when (permission) {
            Manifest.permission.CAMERA -> "拍照"
            Manifest.permission.READ_MEDIA_IMAGES -> "访问图片"
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED -> "访问部分图片"
            Manifest.permission.READ_EXTERNAL_STORAGE -> "读存储"
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> "写存储"
            Manifest.permission.POST_NOTIFICATIONS -> "发送通知"
            Manifest.permission.READ_CONTACTS -> "读取联系人信息"
            Manifest.permission.ACCESS_FINE_LOCATION -> "精确定位"
            Manifest.permission.ACCESS_COARSE_LOCATION -> "模糊定位"
            else -> ""
        }
    }
    
    /**
     * 检查并请求权限
     * @param context 上下文
     * @param fragmentManager Fragment管理器
     * @param permissions 需要检查的权限数组
     * @param functionName 功能名称
     * @param listener 权限请求监听器
     */
    fun requestPermissions(
        context: Context,
        fragmentManager: FragmentManager,
        permissions: Array<String>,
        functionName: String,
        listener: PermissionRequestListener
    ) {
        // 检查权限
        val deniedPermissions = mutableListOf<String>()
        
        // Permissions are checked in array order, and duplicates in the input appear twice in the
        // message.
        for (permission in permissions) {
            val isGranted = ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
            if (!isGranted) {
                deniedPermissions.add(permission)
            }
        }
        
        // 如果有权限未授予，显示提示弹窗
        if (deniedPermissions.isNotEmpty()) {
            var permissionsMessage = ""
            // Labels are joined with "," and the last one gets "权限". For example, denied CAMERA
            // and READ_CONTACTS for functionName "扫码" give "扫码需要您同意拍照,读取联系人信息权限".
            deniedPermissions.forEachIndexed { index, permission ->
                val permissionLabel = getPermissionLabel(permission)
                permissionsMessage += permissionLabel
                val end = if (index == deniedPermissions.size - 1) "权限" else ","
                permissionsMessage += end
            }
            
            val normalMessageDialogFragment = NormalMessageDialogFragment.create(
                "${functionName}需要您同意$permissionsMessage"
            )
            // Showing after onSaveInstanceState would throw IllegalStateException. In that case no
            // dialog appears, and the listener is never called.
            if (!fragmentManager.isStateSaved) {
                normalMessageDialogFragment.show(fragmentManager, "")
            }
            
            // The listener is attached after show; it is invoked only by a later user tap on
            // confirm. Dismissing the dialog any other way never calls onConfirmed.
            normalMessageDialogFragment.onClickSureListener = PermissionSureListener(listener)
        } else {
            // 所有权限均已授权
            listener.onConfirmed()
        }
    }
    
    /**
     * 权限请求监听器
     */
    interface PermissionRequestListener {
        /**
         * 用户确认后，执行对应逻辑
         */
        fun onConfirmed()
    }
    
    /**
     * 权限请求确认监听器
     */
    class PermissionSureListener(
        private val listener: PermissionRequestListener?
    ) : NormalMessageDialogFragment.OnSureClickListener {
        /**
         * Bridges the dialog's confirm callback to the request listener. A null listener makes the
         * tap do nothing.
         */
        override fun onSureClick() {
            listener?.onConfirmed()
        }
    }
}
