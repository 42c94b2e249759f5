package com.tencent.aai.log;

import android.content.Context;

/** Stand-in for the Tencent Cloud speech SDK (not served): log settings, accepted. */
public class AAILogger {
    public static void setNeedLogFile(boolean needLogFile, Context context) {
    }

    public static void setLogLevel(int level) {
    }

    public static void setLoggerListener(LoggerListener listener) {
    }
}
