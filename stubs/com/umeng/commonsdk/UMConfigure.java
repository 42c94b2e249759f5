package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK (com.umeng.umsdk:common, not served): init calls are accepted
 * and nothing is sent anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
