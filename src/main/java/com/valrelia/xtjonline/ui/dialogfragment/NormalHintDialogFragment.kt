/*
 * Shows a centered, wrap-sized hint dialog with a message and an optional title, and can report
 * when it is closed. create packs the message, title and cancelable flag into the arguments and
 * sets the theme. initView copies them into fields and views and binds DismissClickHandler for the
 * layout's close action. dismiss runs the base dismissal and then notifies onDismissListener, so
 * the listener must be set before the dialog closes.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutNormalHintFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 普通的 提示弹框
 */
class NormalHintDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutNormalHintFragmentBinding>() {

    companion object Factory {
        /**
         * title may be null or left as "". Both end up as "" in initView, so the layout's own
         * title text stays.
         */
        fun create(dialogMsg: String, cancelable: Boolean = true, title: String? = ""): NormalHintDialogFragment {
            val dialog = NormalHintDialogFragment()
            val bundle = Bundle()
            bundle.putString("title",title)
            bundle.putString("dialogMsg", dialogMsg)
            dialog.arguments = bundle
            dialog.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            // When false, the back key and outside touches do not close the dialog, but
            // dismissDialog still does.
            dialog.isCancelable = cancelable
            return dialog
        }

    }


    /**
     * Both fields hold argument values only after initView. A missing key yields "".
     */
    var dialogMessage: String = ""
    var title: String = ""


    override fun layoutId(): Int {
        return R.layout.layout_normal_hint_fragment
    }

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        binding.click = DismissClickHandler()
        val arguments: Bundle = this.arguments ?: return
        dialogMessage = arguments.getString("dialogMsg","")
        title = arguments.getString("title","")
        binding.tvMsg.text = dialogMessage
        // Example: create("Saved") keeps the default title, while create("Saved", title = "Tip")
        // shows "Tip" in titleTip.
        if (title.isNotEmpty()) {
            binding.titleTip.text = title
        }
    }

    inner class DismissClickHandler() {

        fun dismissDialog() {
            this@NormalHintDialogFragment.dismiss()
        }
    }

    override fun initListener() {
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
     * Read only by dismiss below. Null means no callback.
     */
    var onDismissListener: OnDismissListener? = null

    /**
     * The listener is notified only when this method runs, and only after the base dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.dismiss()
    }

    interface OnDismissListener{
        fun dismiss()
    }
}
