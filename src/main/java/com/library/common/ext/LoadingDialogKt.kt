/*
 * Manages one process-wide loading dialog held in loadingDialog. showLoading builds a dialog only
 * while the field is null and otherwise re-shows the existing one; dismissLoading closes it and
 * clears the field. The show calls, the dismiss calls and the dialog's own dismiss listener all
 * share that field, so calls belong on the main thread and each showLoading should be paired with
 * a dismissLoading. When the user closes the dialog with the back key, the listener clears the
 * field only if it still points to that same dialog.
 */
package com.library.common.ext

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.library.common.R

/** 全局共享的加载弹窗，同一时刻只存在一个。 */
@JvmField
var loadingDialog: Dialog? = null

fun AppCompatActivity.dismissLoading() {
    // Drops the reference without dismissing, so a dialog of a finished activity is not kept.
    if (isFinishing || isDestroyed) {
        loadingDialog = null
        return
    }

    // Any exception from dismiss is swallowed. The finally block always clears the field, so the
    // next showLoading builds a fresh dialog.
    try {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    } catch (e: Exception) {

    } finally {
        loadingDialog = null
    }
}

fun Fragment.dismissLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * The message is used only when a new dialog is built. An existing dialog keeps its earlier text,
 * unlike the Fragment version, which has isResetMessage.
 */
fun AppCompatActivity.showLoading(message: String = "请求网络中...", canceledAble: Boolean = false) {
    if (isFinishing || isDestroyed) return

    if (loadingDialog == null) {
        hideActivityKeyboard()
        loadingDialog = Dialog(this, R.style.loadingDialogTheme).apply {
            // The back key can always close the dialog. canceledAble controls only whether
            // touching outside it closes it.
            setCancelable(true)
            setCanceledOnTouchOutside(canceledAble)

            val loadingView = LayoutInflater.from(this@showLoading)
                .inflate(R.layout.layout_custom_progress_dialog_view, null)
            loadingView.findViewById<TextView>(R.id.loading_tips).apply {
                text = message
            }
            setContentView(loadingView)

            // The identity check keeps a late dismiss of an older dialog from clearing a newer one
            // stored in the field.
            setOnDismissListener { if (loadingDialog === this@apply) this@showLoading.dismissLoading() }
        }
    }

    try {
        loadingDialog?.show()
    } catch (e: Exception) {
        // If show throws, the reference is dropped so the next call builds a new dialog.
        loadingDialog = null
    }
}

fun Fragment.showLoading(
    message: String = "请求网络中...",
    isResetMessage: Boolean = false,
    canceledAble: Boolean = false,
) {
    val activity = this.activity

    // Returns early when the fragment is detached or its host activity is finishing or destroyed.
    if (activity == null || activity.isFinishing || activity.isDestroyed) return

    if (loadingDialog == null) {
        activity.hideActivityKeyboard()
        loadingDialog = Dialog(requireActivity(), R.style.loadingDialogTheme).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(canceledAble)

            val loadingView = LayoutInflater.from(activity)
                .inflate(R.layout.layout_custom_progress_dialog_view, null)
            loadingView.findViewById<TextView>(R.id.loading_tips).apply {
                text = message
            }
            setContentView(loadingView)

            setOnDismissListener { if (loadingDialog === this@apply) this@showLoading.dismissLoading() }
        }
    }

    // Updates the text of a dialog that already exists, since the creation block above runs only
    // when the field is null.
    if (isResetMessage) {
        loadingDialog?.apply {
            findViewById<TextView>(R.id.loading_tips)?.apply {
                text = message
            }
        }
    }

    try {
        loadingDialog?.show()
    } catch (e: Exception) {
        loadingDialog = null
    }
}
