// Stands in for XXPermissions 26's OnPermissionInterceptor (com.hjq.permissions, JitPack only): a
// hook around a permission request; by default it asks Android and hands the result on unchanged.
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionInterceptor {

    /** Starts the system request; an interceptor may first explain why the permissions are needed. */
    default void launchPermissionRequest(@NonNull Activity activity, @NonNull List<IPermission> requestList,
                                         @Nullable OnPermissionCallback callback) {
        XXPermissions.requestPermissions(activity, requestList, this, callback);
    }

    /** Called with the outcome; an interceptor may tell the user about denied permissions. */
    default void onRequestPermissionEnd(@NonNull Activity activity, @NonNull List<IPermission> requestList,
                                        @NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList,
                                        @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onResult(grantedList, deniedList);
        }
    }
}
