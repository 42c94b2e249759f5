// Stands in for XXPermissions 26's IPermission (com.hjq.permissions, JitPack only): one runtime
// permission, with how it is checked on the running Android version.
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {

    /** The manifest name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** The manifest names to ask Android for on this device (none when nothing needs asking). */
    String[] getRequestPermissionNames(Context context);

    boolean isGrantedPermission(Context context);
}
