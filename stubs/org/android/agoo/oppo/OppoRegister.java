package org.android.agoo.oppo;

import android.content.Context;

/**
 * Stand-in for Umeng's OPPO push channel (not served): registration is accepted, no channel is opened.
 */
public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
