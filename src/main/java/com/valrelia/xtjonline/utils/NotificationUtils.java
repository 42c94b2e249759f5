/*
 * Reports whether the app may post notifications and opens the matching system settings screen. On
 * API 26 and up, isNotificationEnabled uses areNotificationsEnabled, which first asks the system
 * notification service through reflection. Below API 26 it uses isOpNoThrowAllowed, which reads
 * the notification app-op through reflection. openNotificationSettings opens the settings screen
 * for the app's package using the application instance.
 */
package com.valrelia.xtjonline.utils;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import com.efs.sdk.base.core.util.PackageUtil;
import com.library.common.base.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {


    /**
     * Method and field names looked up reflectively on AppOpsManager.
     */
    public static final String checkOpNoThrow = "checkOpNoThrow";
    public static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";


    // 是否开启通知权限
    public static boolean areNotificationsEnabled(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = info.uid;
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Class managerClass = manager.getClass();
            // Every lookup and invocation in this block is reflective. A missing member or an
            // access restriction throws and lands in the catch.
            Method method = managerClass.getDeclaredMethod("getService");
            method.setAccessible(true);
            Object notificationService = method.invoke(manager);

            Class serviceClass = notificationService.getClass();
            Method areNotificationsEnabledMethod = serviceClass.getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
            areNotificationsEnabledMethod.setAccessible(true);
            // Passes this app's package name and uid, and unboxes the Boolean result.
            return (boolean) areNotificationsEnabledMethod.invoke(notificationService, pkg, uid);
        } catch (Exception e) {
            // On a reflection failure, the public NotificationManager API is used where available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                return manager.areNotificationsEnabled();
            }
            // Below API 24, the fallback reports notifications as enabled.
            return true;
        }
    }

    // 检查是否开启通知权限
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isOpNoThrowAllowed(Context context) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo info = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = info.uid;
        try {
            Class appOpsManagerClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsManagerClass.getMethod(checkOpNoThrow, int.class, int.class, String.class);
            Field opPostNotificationField = appOpsManagerClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the argument passed to get is ignored.
            int value = (int) opPostNotificationField.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; every other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(manager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure is logged and reported as disabled.
        return false;
    }
    public static boolean isNotificationEnabled(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? areNotificationsEnabled(context) : isOpNoThrowAllowed(context);
    }

    public static void openNotificationSettings() {
        String packageName = PackageUtil.getPackageName(BaseApplication.instance);
        Intent intent = new Intent();
        // Needed because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
        } else {
            // Below API 26, the notification settings action is used and the package and uid are
            // passed as extras.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", packageName);
            intent.putExtra("app_uid", BaseApplication.instance.getApplicationInfo().uid);
        }
        BaseApplication.instance.startActivity(intent);
    }
}
