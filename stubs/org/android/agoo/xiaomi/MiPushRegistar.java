package org.android.agoo.xiaomi;

import android.content.Context;

/**
 * Stand-in for Umeng's Xiaomi push channel (not served): registration is accepted, no channel is opened.
 */
public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
