package com.efs.sdk.base.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the package helper of Umeng's APM SDK (com.efs.sdk, not served): reads the app's own
 * package information.
 */
public class PackageUtil {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
