package util;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window settings shared by the pen dialogs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** Dims what lies behind the dialog by the given amount, 0 (none) to 1 (black). */
    public static void setDimAmount(Dialog dialog, float amount) {
        Window window = dialog.getWindow();
        if (window == null) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(amount);
    }
}
