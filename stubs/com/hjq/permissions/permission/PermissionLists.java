// Stands in for XXPermissions 26's PermissionLists (com.hjq.permissions, JitPack only): the
// permissions the app asks for, each mapped onto what the running Android version needs.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new RuntimePermission(Manifest.permission.CAMERA, 1, null);
    }

    /** Not asked for from Android 11 on, where apps write their own files without it. */
    public static IPermission getWriteExternalStoragePermission() {
        return new RuntimePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, Build.VERSION_CODES.R);
    }

    /** Before Android 12 scanning needs the fine location permission instead. */
    public static IPermission getBluetoothScanPermission() {
        return new RuntimePermission(Manifest.permission.BLUETOOTH_SCAN, Build.VERSION_CODES.S, null) {
            @Override
            public String[] getRequestPermissionNames(Context context) {
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? super.getRequestPermissionNames(context)
                        : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            }
        };
    }

    /** Before Android 12 connecting needs no runtime permission. */
    public static IPermission getBluetoothConnectPermission() {
        return new RuntimePermission(Manifest.permission.BLUETOOTH_CONNECT, Build.VERSION_CODES.S, null);
    }

    private static class RuntimePermission implements IPermission {
        private final String name;
        private final int fromSdk;
        private final Integer untilSdk;

        RuntimePermission(String name, int fromSdk, Integer untilSdk) {
            this.name = name;
            this.fromSdk = fromSdk;
            this.untilSdk = untilSdk;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public String[] getRequestPermissionNames(Context context) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < fromSdk || (untilSdk != null && sdk >= untilSdk)) {
                return new String[0];
            }
            return new String[]{name};
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            for (String permission : getRequestPermissionNames(context)) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
