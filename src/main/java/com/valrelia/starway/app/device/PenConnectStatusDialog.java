/*
 * A small centred status popup for pen connection results that hides itself three seconds after
 * each show. showStatusWithListener is the single path every show helper goes through. It walks
 * ContextWrapper layers to find the Activity and returns if that activity is finishing or
 * destroyed. It then stores the icon, text and listener, shows the window if needed, and posts the
 * dismiss runnable again on the main-thread handler. Calling it while the popup is visible only
 * updates the content and restarts the countdown. When the timer fires, dismissAndNotify closes
 * the dialog and calls the stored listener directly; a plain dismiss cancels the timer and does
 * not call it.
 */
package com.valrelia.starway.app.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.valrelia.starway.R;

import app.dorlalio.PenConnectionManager;

public class PenConnectStatusDialog extends Dialog {
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * schedules it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable dismissRunnable;
    public ImageView iconView;
    public TextView messageView;
    @DrawableRes
    public int iconRes = R.mipmap.device_connect_fail_t;
    public String message = "";
    /**
     * This listener is not registered with Dialog.setOnDismissListener; only dismissAndNotify
     * calls it. Every show replaces it, so showStatus resets it to null.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public PenConnectStatusDialog(@NonNull Context context) {
        super(context, R.style.customDialog);
        // Views must exist before setStatus or show runs, because updateViews skips any null view.
        initViews();
    }

    public final void updateViews() {
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pen_connect_status, null);
        setContentView(view);
        iconView = view.findViewById(R.id.iv_status_icon);
        messageView = view.findViewById(R.id.tv_status_msg);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }

        // Back presses and outside taps cannot close the popup; only the timer or code calls
        // dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public final void dismissAndNotify() {
        // The listener is called only if the dialog was visible when the timer fired.
        if (isShowing()) {
            safeDismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        }
    }

    @Override
    public void dismiss() {
        // Cancelling first stops a pending timer from later running dismissAndNotify on a dialog
        // that is already closed.
        cancelScheduledDismiss();
        super.dismiss();
    }

    public final void safeDismiss() {
        if (!isShowing()) {
            return;
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Closing is skipped when the decor view is detached. Exceptions from dismiss are logged,
        // not rethrown.
        if (decorView == null || !decorView.isAttachedToWindow()) {
            return;
        }
        try {
            dismiss();
        } catch (Exception e) {
            Log.e("PenConnectStatusDialog", "safeDismiss error", e);
        }
    }

    public PenConnectStatusDialog setStatus(@DrawableRes int iconRes, String message) {
        this.iconRes = iconRes;
        // A null message becomes empty text. Unlike the show methods, this neither shows the popup
        // nor restarts the timer.
        this.message = message == null ? "" : message;
        updateViews();
        return this;
    }

    public PenConnectStatusDialog setMessage(String message) {
        return setStatus(R.mipmap.device_connect_fail_t, message);
    }

    public void showStatus(@DrawableRes int iconRes, String msg) {
        showStatusWithListener(iconRes, msg, null);
    }

    public void showStatusWithListener(@DrawableRes int iconRes, String msg, DialogInterface.OnDismissListener listener) {
        // 检查 Activity 是否已销毁
        Context context = getContext();
        // Unwraps context layers until it reaches an Activity or a context that is not a wrapper.
        // For a non-Activity context the check is skipped and the dialog is shown anyway.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        this.iconRes = iconRes;
        this.message = msg == null ? "" : msg;
        this.dismissListener = listener;
        updateViews();
        // When the popup is already visible, super.show is skipped, but the timer below is still
        // restarted.
        if (!isShowing()) {
            try {
                super.show();
            } catch (Exception e) {
                Log.e("PenConnectStatusDialog", "show dialog error", e);
                // If show fails, no dismiss timer is scheduled.
                return;
            }
        }
        scheduleDismiss();
    }

    public void showConnectFailed() {
        showStatus(R.mipmap.device_connect_fail, "设备连接失败");
    }

    public void showConnected() {
        showStatus(R.mipmap.device_connected_t, "设备已连接");
    }

    /**
     * 刷新弹窗，重置延迟隐藏时间
     */
    public void refreshStatus() {
        // Shows the stored icon, text and listener again, which restarts the three-second timer.
        showStatusWithListener(iconRes, message, dismissListener);
    }

    public void showDisconnected() {
        // 如果正在固件升级，不显示断开弹窗
        if (PenConnectionManager.getInstance().isUpdating()) {
            return;
        }
        showStatus(R.mipmap.device_disconnect_t, "设备已断开");
    }

    public void showPowerOnHint() {
        showStatus(R.mipmap.device_connect_fail_t, "请将智慧笔开机");
    }

    public void showFailure(String message) {
        // A null or empty message falls back to the generic failure text.
        showStatus(R.mipmap.device_connect_fail_t, TextUtils.isEmpty(message) ? "设备连接失败" : message);
    }

    public final void scheduleDismiss() {
        // Cancelling first keeps at most one dismiss pending, so repeated shows push the timeout
        // back instead of stacking.
        cancelScheduledDismiss();
        dismissRunnable = () -> dismissAndNotify();
        handler.postDelayed(dismissRunnable, 3000L);
    }

    public final void cancelScheduledDismiss() {
        if (dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
            dismissRunnable = null;
        }
    }
}
