/*
 * Gates debug logging: log writes the object's toString at debug level under a fixed tag, but only
 * once enable has set the flag; until then calls return at once.
 */
package app.picker;

import androidx.annotation.NonNull;

public final class PickerLogger {
    public static final String TAG = "AndroidPicker";
    public static boolean enabled = false;

    /**
     * 启用调试开关
     */
    public static void enable() {
        enabled = true;
    }

    /**
     * 打印日志
     */
    public static void log(@NonNull Object log) {
        if (!enabled) {
            return;
        }
        android.util.Log.d(TAG, log.toString());
    }

}
