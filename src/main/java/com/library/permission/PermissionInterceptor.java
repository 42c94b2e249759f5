/*
 * Permission-request interceptor: when a request ends, it shows a short toast if any permission
 * was refused, then passes the granted and denied lists on to the caller's callback.
 */
package com.library.permission;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

/**
 * Tells the user when a permission was refused, then hands the result on.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {

    @Override
    public void onRequestPermissionEnd(@NonNull Activity activity, @NonNull List<IPermission> requestList,
                                       @NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList,
                                       @Nullable OnPermissionCallback callback) {
        // One toast per request, however many permissions were denied.
        if (!deniedList.isEmpty()) {
            Toast.makeText(activity, "权限获取失败，请在设置中手动授予", Toast.LENGTH_SHORT).show();
        }
        // Without a callback the toast still shows and the result goes nowhere.
        if (callback != null) {
            callback.onResult(grantedList, deniedList);
        }
    }
}
