/*
 * A cancelable hint dialog, centered and sized to its content, that needs no arguments. The
 * layout's close control reaches CloseClickHandler through the binding's click variable. That
 * handler calls dismiss(), which closes the fragment and then notifies the optional listener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutLoginWrongNumHintFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class LoginWrongNumHintDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutLoginWrongNumHintFragmentBinding>() {

    interface OnDismissListener {
        fun dismiss()
    }

    var onDismissListener: OnDismissListener? = null

    companion object Factory {
        fun newInstance(): LoginWrongNumHintDialogFragment {
            val dialogFragment = LoginWrongNumHintDialogFragment()
            // The bundle is empty, so arguments are non-null but carry nothing.
            val bundle = Bundle().apply {
            }
            dialogFragment.arguments = bundle
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            // Back press or an outside tap closes the dialog without calling the overridden
            // dismiss(), so the listener is not notified in those cases.
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The listener fires after the fragment's own dismiss, only when dismissal goes through
        // this method.
        onDismissListener?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { dialog ->
            dialog.attributes?.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                //设置dialog显示位置
                it.gravity = Gravity.CENTER
                //背景变暗程度
                it.dimAmount = 0.6f
                //背景变暗
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // Reassigning makes the window apply the edited layout params.
            dialog.attributes = dialog.attributes
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls onCloseClick on this object through data binding.
        binding.click = CloseClickHandler()
        arguments?.let {
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_login_wrong_num_hint_fragment
    }

    /**
     * It is an inner class so it can call the fragment's dismiss().
     */
    inner class CloseClickHandler {
        fun onCloseClick() {
            dismiss()
        }
    }
}
