/*
 * Shows a confirmation dialog with optional content and info text and two buttons. The constructor
 * inflates the layout, binds the views and fills them in. showDialog then sets a window 300 dp
 * wide, as tall as its content, centred and cancelable, before showing it. Either button reports
 * to the listener first and then dismisses the dialog.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.valrelia.starway.R;

import util.DialogUtils;
import util.ScreenUtils;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    public TextView contentView;
    public TextView infoView;
    public AppCompatButton cancelButton;
    public AppCompatButton confirmButton;
    public ConfirmListener listener;

    public ConfirmDialog(Activity activity,
                         String content,
                         String info,
                         String cancelText,
                         String confirmText,
                         ConfirmListener listener) {
        super(activity, R.style.DialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_with_info, null);
        setContentView(view);
        // Must follow setContentView, since findViewById searches the content view set there.
        bindViews();
        this.listener = listener;
        contentView.setText(content);
        // Null and empty strings both hide the view, so a dialog without content or info collapses
        // that row.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        infoView.setText(info);
        infoView.setVisibility(TextUtils.isEmpty(info) ? View.GONE : View.VISIBLE);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
    }

    public final void bindViews() {
        contentView = findViewById(R.id.tv_content);
        infoView = findViewById(R.id.tv_info);
        cancelButton = findViewById(R.id.btn_cancel);
        confirmButton = findViewById(R.id.btn_agree);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public interface ConfirmListener {
        void onCancel();
        void onConfirm();
    }

    public void showDialog() {
        // 300 is neither MATCH_PARENT nor WRAP_CONTENT, so it is converted from dp. Animation id 0
        // falls back to R.style.DialogTheme.
        applyWindowParams(300, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, 0, true);
        show();
    }

    public void applyWindowParams(int width, int height, int gravity,
                                  boolean canCancel, int animStyleResId, boolean applyAnim) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unchanged, and every other value is
        // taken as dp and converted to pixels.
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
        // One flag governs both the back key and taps outside the window.
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        if (applyAnim) {
            // An id of 0 means no style was chosen, so the dialog theme is used. With applyAnim
            // false, the window keeps its current animations.
            if (animStyleResId != 0) {
                params.windowAnimations = animStyleResId;
            } else {
                params.windowAnimations = R.style.DialogTheme;
            }
        }
        getWindow().setAttributes(params);
        DialogUtils.setDimAmount(this, 0.5f);
    }

    @Override
    public void onClick(View view) {
        // Only these two ids are handled. In this class only button clicks reach the listener, so
        // closing by the back key or an outside tap calls neither listener method.
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            // A null listener is allowed, and the dialog still dismisses.
            if (listener != null)
                listener.onCancel();
            dismiss();
        } else if (id == R.id.btn_agree) {
            if (listener != null)
                listener.onConfirm();
            dismiss();
        }
    }
}
