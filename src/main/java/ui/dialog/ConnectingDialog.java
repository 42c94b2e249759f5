/*
 * Shows a connecting dialog that closes itself after ten seconds unless it is cancelled first.
 * showWithTimeout shows a non-cancelable window and posts onTimeout on the main-thread handler.
 * The cancel text and the timeout both go through closeWithCallback, which drops the pending
 * timeout, notifies the listener while the dialog is showing and dismisses it. The dismiss
 * override also removes the pending timeout, so no callback fires after the dialog has closed by
 * any route.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrelia.starway.R;

import util.DialogUtils;
import util.ScreenUtils;

public class ConnectingDialog extends Dialog {
    public static final String TAG = "ConnectingDialog";
    public static final long TIMEOUT_MS = 10_000L;

    public CancelListener listener;
    public Handler handler;
    public Runnable timeoutRunnable;

    public ConnectingDialog(Activity activity, CancelListener listener) {
        super(activity, R.style.customDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_connecting, null);
        setContentView(view);
        TextView cancelBtn = view.findViewById(R.id.tv_cancel);
        // The lambda passes on the constructor argument, which is the same listener stored in the
        // field below.
        cancelBtn.setOnClickListener(v -> onCancelClicked(listener, v));
        this.listener = listener;
        // Bound to the main looper so onTimeout runs on the UI thread, whichever thread built the
        // dialog.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void applyWindowParams(int width, int height, int gravity, boolean canCancel, int animStyleResId, boolean applyAnim) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        switch (width) {
            case WindowManager.LayoutParams.MATCH_PARENT:
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case WindowManager.LayoutParams.WRAP_CONTENT:
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            default:
                params.width = ScreenUtils.dpToPx(width);
                break;
        }
        switch (height) {
            case WindowManager.LayoutParams.MATCH_PARENT:
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                break;
            case WindowManager.LayoutParams.WRAP_CONTENT:
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            default:
                params.height = ScreenUtils.dpToPx(height);
                break;
        }
        params.gravity = gravity;
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        if (applyAnim) {
            if (animStyleResId != 0) {
                params.windowAnimations = animStyleResId;
            } else {
                params.windowAnimations = R.style.customDialog;
            }
        }
        getWindow().setAttributes(params);
        DialogUtils.setDimAmount(this, 0.5f);
    }

    public final void onCancelClicked(CancelListener listener, View view) {
        // Captured before closing because closeWithCallback notifies the listener only for a
        // showing dialog. When the dialog was not showing, this method calls the listener itself,
        // so each click gives one onCancel.
        boolean wasShowing = isShowing();
        closeWithCallback();
        if (!wasShowing && listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void dismiss() {
        cancelTimeout();
        super.dismiss();
    }

    public final void onTimeout() {
        closeWithCallback();
    }

    public final void closeWithCallback() {
        cancelTimeout();
        if (isShowing()) {
            if (listener != null) {
                listener.onCancel();
            }
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // Dismiss is skipped when the decor view is detached from its window, though the
                // timeout has already been cancelled.
                if (decorView != null && decorView.isAttachedToWindow()) {
                    dismiss();
                }
            }
        }
    }

    public interface CancelListener {
        void onCancel();
    }

    public void showWithTimeout() {
        // Not cancelable, so the back key and outside taps do nothing. Only the cancel text, the
        // timeout or a direct dismiss close the dialog.
        applyWindowParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, false, 0, true);
        show();
        startTimeout();
    }

    public final void startTimeout() {
        // Clearing first keeps at most one pending callback, so a repeated call restarts the
        // ten-second wait.
        cancelTimeout();
        // Each method reference is a new object, so this instance is kept for removeCallbacks to
        // match.
        timeoutRunnable = this::onTimeout;
        handler.postDelayed(timeoutRunnable, TIMEOUT_MS);
    }

    public final void cancelTimeout() {
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }
}
