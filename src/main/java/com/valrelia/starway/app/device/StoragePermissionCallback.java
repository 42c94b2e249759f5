/*
 * Receives the storage permission result requested by the dialog's confirm click: any denial shows
 * a short toast and leaves the dialog as it is, otherwise it starts performUpdate on that dialog.
 */
package com.valrelia.starway.app.device;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * 存储权限请求回调
 */
public class StoragePermissionCallback implements OnPermissionCallback {
    
    private final FirmwareUpdateDialog dialog;
    
    public StoragePermissionCallback(FirmwareUpdateDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
        // A partial grant counts as a denial.
        if (!deniedList.isEmpty()) {
            // 权限被拒绝
            Toast.makeText(dialog.getContext(), "需要存储权限才能升级点阵笔", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 权限已获得，继续执行升级操作
        dialog.performUpdate();
    }
}
