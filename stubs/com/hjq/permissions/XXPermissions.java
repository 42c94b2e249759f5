// Stands in for XXPermissions 26 (com.hjq.permissions.XXPermissions, JitPack only): checks runtime
// permissions and requests the missing ones through Android's permission API (the activity's
// ActivityResultRegistry with RequestMultiplePermissions).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUEST_CODE = new AtomicInteger();
    private static final OnPermissionInterceptor DEFAULT_INTERCEPTOR = new OnPermissionInterceptor() {
    };

    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(@NonNull androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static boolean isGrantedPermission(@NonNull Context context, @NonNull IPermission permission) {
        return permission.isGrantedPermission(context);
    }

    public static boolean isGrantedPermissions(@NonNull Context context, @NonNull List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(context)) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(@NonNull IPermission permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(@NonNull List<IPermission> permissions) {
        for (IPermission permission : permissions) {
            permission(permission);
        }
        return this;
    }

    public XXPermissions interceptor(@Nullable OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(@Nullable OnPermissionCallback callback) {
        OnPermissionInterceptor used = interceptor != null ? interceptor : DEFAULT_INTERCEPTOR;
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity context");
        }
        List<IPermission> requestList = new ArrayList<>(permissions);
        if (isGrantedPermissions(activity, requestList)) {
            used.onRequestPermissionEnd(activity, requestList, requestList, Collections.emptyList(), callback);
            return;
        }
        used.launchPermissionRequest(activity, requestList, callback);
    }

    /** Asks Android for the missing permissions of requestList, then reports through the interceptor. */
    static void requestPermissions(Activity activity, List<IPermission> requestList,
                                   OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        Set<String> names = new LinkedHashSet<>();
        for (IPermission permission : requestList) {
            if (!permission.isGrantedPermission(activity)) {
                Collections.addAll(names, permission.getRequestPermissionNames(activity));
            }
        }
        // An Activity that is not a ComponentActivity gets no system dialog here, and the result
        // is reported at once with every missing permission as denied; XXPermissions itself can
        // request from any Activity.
        if (names.isEmpty() || !(activity instanceof ComponentActivity)) {
            finish(activity, requestList, interceptor, callback);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_CODE.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    finish(activity, requestList, interceptor, callback);
                });
        launcher[0].launch(names.toArray(new String[0]));
    }

    private static void finish(Activity activity, List<IPermission> requestList,
                               OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : requestList) {
            (permission.isGrantedPermission(activity) ? granted : denied).add(permission);
        }
        interceptor.onRequestPermissionEnd(activity, requestList, granted, denied, callback);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
