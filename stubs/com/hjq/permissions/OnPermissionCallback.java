// Stands in for XXPermissions 26's OnPermissionCallback (com.hjq.permissions, JitPack only).
package com.hjq.permissions;

import androidx.annotation.NonNull;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {

    void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList);
}
