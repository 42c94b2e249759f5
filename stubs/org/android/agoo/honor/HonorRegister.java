package org.android.agoo.honor;

import android.content.Context;

/**
 * Stand-in for Umeng's Honor push channel (not served): registration is accepted, no channel is opened.
 */
public class HonorRegister {
    public static void register(Context context) {
    }
}
