package org.android.agoo.mezu;

import android.content.Context;

/**
 * Stand-in for Umeng's Meizu push channel (not served): registration is accepted, no channel is opened.
 */
public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
