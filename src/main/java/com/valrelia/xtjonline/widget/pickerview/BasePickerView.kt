package com.valrelia.xtjonline.widget.pickerview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * 选择器弹窗：默认从底部弹出，isDialog 时居中显示
 */
abstract class BasePickerView(protected val context: Context) {

    fun interface OnDismissListener {
        fun onDismiss(o: Any?)
    }

    private var dialog: Dialog? = null
    private var onDismissListener: OnDismissListener? = null

    internal var cancelable = true
    internal var isDialog = false
    internal var bgColor = Color.WHITE

    protected abstract fun createContentView(): View

    fun show() {
        val d = dialog ?: Dialog(context).also { d ->
            val content = createContentView()
            content.setBackgroundColor(bgColor)
            d.setContentView(content)
            d.setCancelable(cancelable)
            d.setCanceledOnTouchOutside(cancelable)
            d.setOnDismissListener { onDismissListener?.onDismiss(this) }
            d.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(if (isDialog) Gravity.CENTER else Gravity.BOTTOM)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            dialog = d
        }
        d.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun setOnDismissListener(listener: OnDismissListener?): BasePickerView {
        onDismissListener = listener
        return this
    }
}
