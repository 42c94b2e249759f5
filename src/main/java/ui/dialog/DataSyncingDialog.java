/*
 * Shows a non-cancelable progress dialog with a changeable message, and logs each message change,
 * show and dismiss. setMessage may run before or after showDialog. showDialog applies a
 * wrap-content, centred window that the back key and outside taps cannot close, then shows it.
 * Each log line carries the instance's identity hash so that several dialogs can be told apart.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrelia.starway.R;

import util.DialogUtils;
import util.ScreenUtils;

public class DataSyncingDialog extends Dialog {

    public final TextView messageView;

    public DataSyncingDialog(Activity activity) {
        super(activity, R.style.customDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_data_syncing, null);
        setContentView(view);
        // Looked up in the inflated view. The final field is set once here, after setContentView.
        messageView = view.findViewById(R.id.tv_loading_text);
    }

    /**
     * MATCH_PARENT and WRAP_CONTENT pass through, and other sizes are converted from dp. Animation
     * id 0 with applyAnim true falls back to R.style.customDialog.
     */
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

    public void setMessage(String message) {
        Log.i("DataSyncingDialog", "setMessage: dialog=" + System.identityHashCode(this)
                + ", showing=" + isShowing()
                + ", message=" + message);
        // findViewById returns null when the layout lacks the id, so in that case the text update
        // is skipped rather than throwing.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void showDialog() {
        Log.i("DataSyncingDialog", "showDialog: dialog=" + System.identityHashCode(this)
                + ", message=" + messageView.getText());
        // Passing false leaves dismiss as the only way to close the dialog.
        applyWindowParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER,
                false, 0, true);
        show();
    }

    @Override
    public void dismiss() {
        // Logged before super.dismiss, so "showing" reports the state the dialog was in when it
        // was dismissed.
        Log.i("DataSyncingDialog", "dismiss: dialog=" + System.identityHashCode(this)
                + ", showing=" + isShowing()
                + ", message=" + messageView.getText());
        super.dismiss();
    }
}
