/*
 * Shows a PenConnectStatusDialog based on the result code. Code 1010 calls showFailure with
 * errorMsg, or with the default text when errorMsg is null or empty. Any other code calls
 * showConnectFailed. A null context shows nothing.
 */
package app.dorlalio;

import android.content.Context;
import android.text.TextUtils;

import com.valrelia.starway.app.device.PenConnectStatusDialog;

/**
 * 连接状态弹窗辅助工具。
 */
public final class PenConnectStatusHelper {

    public static final int CONNECT_FAILED_CODE = 1010;

    /**
     * 根据结果码展示连接状态弹窗。
     *
     * @param context     上下文
     * @param resultCode  结果码
     * @param errorMsg    错误信息（失败场景可选）
     */
    public static void showConnectStatus(Context context, int resultCode, String errorMsg) {
        if (context == null) {
            return;
        }

        if (resultCode == CONNECT_FAILED_CODE) {
            new PenConnectStatusDialog(context).showFailure(TextUtils.isEmpty(errorMsg) ? "设备连接失败" : errorMsg);
            return;
        }

        new PenConnectStatusDialog(context).showConnectFailed();
    }
}
