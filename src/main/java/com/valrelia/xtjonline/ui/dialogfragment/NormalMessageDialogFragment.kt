/*
 * Shows a centered message dialog with confirm and cancel actions, and reports them through two
 * optional listeners. create stores the message and cancelable flag. initView puts the message in
 * tvMessage and binds ClickHandler for the layout's buttons. Confirm calls onClickSureListener and
 * then dismisses, while cancel only dismisses. Every dismissal reaches onDismiss, which notifies
 * onDismissListener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutNormalMessageDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 普通的 消息提示弹框
 */
class NormalMessageDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutNormalMessageDialogFragmentBinding>() {
    companion object Factory {
        /**
         * The "message" key must match the one initView reads. When cancelable is false, only the
         * two buttons can close the dialog.
         */
        fun create(message: String, cancelable: Boolean = true): NormalMessageDialogFragment {
            val dialog = NormalMessageDialogFragment()
            val bundle = Bundle()
            bundle.putString("message", message)
            dialog.arguments = bundle
            dialog.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialog.isCancelable = cancelable
            return dialog
        }
    }


    override fun layoutId(): Int {
        return R.layout.layout_normal_message_dialog_fragment
    }

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()
        val arguments: Bundle = this.arguments ?: return
        // A missing "message" value shows an empty text.
        binding.tvMessage.text = arguments.getString("message", "")
    }

    inner class ClickHandler() {
        fun onSureClick() {
            // The confirm listener runs while the dialog is still shown. The dismiss listener
            // follows via onDismiss, so a confirm fires both in that order.
            onClickSureListener?.onSureClick()
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }

    override fun initListener() {
    }

    /**
     * DialogFragment calls this however the dialog closes, including the back key or an outside
     * touch. The listener runs before the base cleanup.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val params = window?.attributes
        params?.let {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.6f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    /**
     * Both are fun interfaces, so callers can assign lambdas. Null listeners just let the dialog
     * close.
     */
    var onClickSureListener: OnSureClickListener? = null
    var onDismissListener: OnDismissListener? = null

    fun interface OnSureClickListener {
        fun onSureClick()
    }

    fun interface OnDismissListener {
        fun onDismiss()
    }
}
