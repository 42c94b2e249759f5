package com.midera.tqlpencomm.util;

import android.util.Log;

/**
 * Part of the TQL pen SDK that the tree lacks (the vendor AAR is not served): the SDK's logging.
 */
public class BLELogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
