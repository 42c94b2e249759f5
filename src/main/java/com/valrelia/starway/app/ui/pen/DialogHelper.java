/*
 * Shows a confirm dialog built from a custom layout, with a title and an optional subtitle. The
 * resource-id and title-only entry points both resolve their text and then call
 * showExitConfirmDialog. In that dialog, Cancel only dismisses, while Confirm dismisses first and
 * then runs the callback. The window is styled by configureDialogWindow only after show() has been
 * called, and that order is kept in the code.
 */
package com.valrelia.starway.app.ui.pen;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.valrelia.starway.R;

/**
 * 通用弹窗辅助工具。
 */
public final class DialogHelper {

    /**
     * Both ids are resolved right away with getString, so an invalid subtitleRes throws
     * Resources.NotFoundException before any dialog exists; use showSimpleExitConfirm when there
     * is no subtitle.
     */
    public static void showExitConfirmByRes(@NonNull Activity activity,
                                            @StringRes int titleRes,
                                            @StringRes int subtitleRes,
                                            @NonNull Runnable onConfirm) {
        showExitConfirmDialog(activity,
                activity.getString(titleRes),
                activity.getString(subtitleRes),
                onConfirm);
    }

    public static void showExitConfirmDialog(@NonNull Activity activity,
                                             @NonNull CharSequence title,
                                             @Nullable CharSequence subtitle,
                                             @NonNull Runnable onConfirm) {
        // A finishing activity gets no dialog and onConfirm never runs, which avoids attaching a
        // new window to an activity that is going away.
        if (activity.isFinishing()) return;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent because the AlertDialog supplies the container, so layout
        // params on the XML root are not applied.
        View view = inflater.inflate(R.layout.dialog_practice_exit_confirm, null);
        TextView tvTitle = view.findViewById(R.id.tv_exit_title);
        TextView tvSub = view.findViewById(R.id.tv_exit_sub);
        // The text views are null-checked, but the two button ids below have no check and must
        // exist in the layout.
        if (tvTitle != null) tvTitle.setText(title);
        if (tvSub != null) {
            // A null or empty subtitle collapses the line with GONE so it takes no space.
            if (TextUtils.isEmpty(subtitle)) {
                tvSub.setVisibility(View.GONE);
            } else {
                tvSub.setText(subtitle);
                tvSub.setVisibility(View.VISIBLE);
            }
        }

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();

        view.findViewById(R.id.btn_exit_cancel).setOnClickListener(v -> dismissDialog(dialog, v));
        // The dialog is dismissed before onConfirm runs, so a callback that finishes the activity
        // finds the dialog already closed.
        view.findViewById(R.id.btn_exit_confirm).setOnClickListener(v -> dismissAndRun(dialog, onConfirm, v));
        dialog.show();
        configureDialogWindow(dialog);
    }

    public static void showSimpleExitConfirm(@NonNull Activity activity,
                                             @NonNull CharSequence title,
                                             @NonNull Runnable onConfirm) {
        showExitConfirmDialog(activity, title, null, onConfirm);
    }

    /**
     * The View argument exists only so this matches the click-listener lambda shape, and it is
     * unused.
     */
    public static void dismissDialog(AlertDialog dialog, View ignored) {
        dialog.dismiss();
    }

    public static void dismissAndRun(AlertDialog dialog, Runnable action, View ignored) {
        dialog.dismiss();
        action.run();
    }

    /**
     * If the dialog has no window, it is left unstyled. Otherwise the transparent background lets
     * the layout's own shape show, and FLAG_DIM_BEHIND with dimAmount 0.6 darkens the screen
     * behind it.
     */
    public static void configureDialogWindow(@NonNull AlertDialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.6f;
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
