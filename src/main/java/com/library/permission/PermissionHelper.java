package com.library.permission;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.Arrays;
import java.util.List;

/**
 * The Bluetooth permissions the smart pen needs: scan and connect from Android 12, fine location
 * before it.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    private static List<IPermission> bluetoothPermissionList() {
        return Arrays.asList(PermissionLists.getBluetoothScanPermission(),
                PermissionLists.getBluetoothConnectPermission());
    }

    /** A request for the Bluetooth permissions; the caller adds the interceptor and callback. */
    public static XXPermissions buildPermissionRequest(Activity activity) {
        return XXPermissions.with(activity).permissions(bluetoothPermissionList());
    }

    public static boolean hasBluetoothOrLocationPermission(Context context) {
        return XXPermissions.isGrantedPermissions(context, bluetoothPermissionList());
    }
}
