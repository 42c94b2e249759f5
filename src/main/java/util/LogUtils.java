package util;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
