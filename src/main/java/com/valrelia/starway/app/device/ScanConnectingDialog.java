/*
 * A full-screen dialog that can't be cancelled, shown while waiting. show starts a ten-second
 * timer on a main-thread handler. If the dialog is still showing when the timer fires, it closes
 * and calls onTimeout. Tapping the cancel text closes it and calls onCancel. Both dismiss and
 * onStop cancel the timer, so once the dialog is closed the timeout callback does not arrive.
 */
package com.valrelia.starway.app.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ScanConnectingDialog extends Dialog {
    /**
     * Uses the main looper so timeoutTask runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** 超时时长（毫秒） */
    public static final long TIMEOUT_MS = 10000L;

    /**
     * There is only one listener and setListener replaces it; null turns the callbacks off.
     */
    public OnScanCancelListener listener;

    public interface OnScanCancelListener {
        void onCancel();

        void onTimeout();
    }

    public ScanConnectingDialog(@NonNull Context context) {
        super(context, com.valrelia.starway.R.style.customDialog);
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(com.valrelia.starway.R.layout.dialog_scan_connecting, null);
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // The background is transparent so only the layout's content shows over the full-screen
        // window.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ((TextView) findViewById(com.valrelia.starway.R.id.tv_cancel)).setOnClickListener(this::onCancelClick);
    }

    public final void onCancelClick(View v) {
        // dismiss runs before the callback, so the listener sees the dialog already closed and the
        // timer cancelled.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void dismiss() {
        // The timer is cancelled first, even when the method then returns without closing.
        cancelTimeout();
        if (!isShowing()) {
            return;
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Closing is skipped when the decor view is detached. Exceptions from super.dismiss are
        // logged, not rethrown.
        if (decorView == null || !decorView.isAttachedToWindow()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            Log.e("ScanConnectingDialog", "dismiss error", e);
        }
    }

    public void setListener(OnScanCancelListener listener) {
        this.listener = listener;
    }

    /**
     * 开启超时计时
     */
    public final void startTimeout() {
        cancelTimeout();
        // Cancelling first means repeated calls restart the ten seconds instead of queuing several
        // timeouts.
        handler.postDelayed(timeoutTask, TIMEOUT_MS);
    }

    /**
     * 取消超时计时
     */
    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    /**
     * A single instance is kept so removeCallbacks can find and remove it.
     */
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // 弹窗仍在显示时，自动关闭并回调超时
            if (isShowing()) {
                dismiss();
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the dialog also stops the timer.
        cancelTimeout();
    }

    @Override
    public void show() {
        super.show();
        // The timer starts only after super.show returns; if show throws, it never starts.
        startTimeout();
    }
}
