package pen;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows the user why the server refused a pen.
 */
public final class PenErrorHandler {

    private PenErrorHandler() {
    }

    public static void handle(Context context, int code, String msg) {
        if (context == null) return;
        Toast.makeText(context, TextUtils.isEmpty(msg) ? "连接失败，请稍后重试(" + code + ")" : msg, Toast.LENGTH_SHORT).show();
    }
}
