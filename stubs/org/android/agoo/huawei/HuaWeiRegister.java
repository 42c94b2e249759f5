package org.android.agoo.huawei;

import android.content.Context;

/**
 * Stand-in for Umeng's Huawei push channel (not served): registration is accepted, no channel is opened.
 */
public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
