package com.valrelia.xtjonline.utils;

import android.text.format.Formatter;

import com.library.common.base.BaseApplication;

public class SpeedFormatUtils {
    /**
     * 格式化下载速度
     */
    public static String formatSpeed(long speed) {
        // speed is in bytes per second. String.format uses the default locale, so the decimal
        // separator may be a comma.
        if (speed > 1024 * 1024) {
            return (String.format("%.1f", (speed * 1.0 / 1024 / 1024))) + "MB/s";
        }
        return speed / 1024 + "KB/s";
    }

    /**
     * 格式化下载速度
     */
    public static String formatSpeedOverInterval(long currentBytes, long timeDistance) {
        String result = "0kB/s";
        try {
            // timeDistance is in milliseconds. Only between 1 s and 100 s are bytes divided by
            // whole seconds, e.g. 5000 over 2500 ms gives 2500.
            if (timeDistance > 1000 && timeDistance < 100000) {
                currentBytes = currentBytes / (timeDistance / 1000);
            }
            // Zero or negative results return "0kB/s".
            if (currentBytes > 0) {
                result = android.text.format.Formatter.formatFileSize(BaseApplication.instance, currentBytes) + "/s";
            }
        } catch (Exception e) {
        }
        return result;
    }
}
