/*
 * Logging entry points that take a title and a message, and two helpers that format a byte array
 * as uppercase two-digit hex, e.g. {0x0A, 0xFF} as "0AFF".
 */
package com.dalrilor.bpen.common;

/**
 * @ClassName: LogUtils
 */
public abstract class LogUtils {

    public static void logInfo(String Title, String Log) {
    }

    public static void logWarning(String Title, String Log) {
    }

    public static void logError(String Title, String Log) {
    }

    /**
     * @param data :byte[]
     */
    public static void dumpHex(byte[] data) {
        String a = "";
        for (int n = 0; n < data.length; n++) {
            int c = data[n] & 0xff;
            String sa = Integer.toHexString(c);
            if (sa.length() == 1) {
                sa = "0" + sa;
            }
            sa = sa.toUpperCase();
            a += sa;
        }
    }

    /**
     * Formats the bytes the same way as dumpHex, padding single-digit values with a leading zero.
     */
    public static void dumpHexTagged(byte[] data, String TAG) {
        String a = "";
        for (int n = 0; n < data.length; n++) {
            int c = data[n] & 0xff;
            String sa = Integer.toHexString(c);
            if (sa.length() == 1) {
                sa = "0" + sa;
            }
            sa = sa.toUpperCase();
            a += sa;
        }
    }
}
