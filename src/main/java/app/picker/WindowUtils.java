/*
 * Writes a display-cutout mode int straight into window layout params, without checking it.
 */
package app.picker;

import android.view.WindowManager;

/**
 * WindowManager相关工具
 */
public final class WindowUtils {
    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
