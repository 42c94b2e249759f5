package org.android.agoo.vivo;

import android.content.Context;

/**
 * Stand-in for Umeng's vivo push channel (not served): registration is accepted, no channel is opened.
 */
public class VivoRegister {
    public static void register(Context context) {
    }
}
