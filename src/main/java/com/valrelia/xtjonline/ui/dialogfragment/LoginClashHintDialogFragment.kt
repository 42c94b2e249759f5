/*
 * Warns about a login conflict. It shows a last-login message row unless the expired flag is set.
 * newInstance stores the hint and the flag and makes the dialog non-cancelable, and initView reads
 * them back to fill the text and toggle the row. dismiss is overridden to notify onDismissListener
 * after the fragment closes. show is overridden to skip showing when the fragment is already added
 * or the manager's state is saved.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutLoginClashHintFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 *  description ：登录冲突提示弹窗
 */
class LoginClashHintDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutLoginClashHintFragmentBinding>() {

    private var expired: Boolean = false

    private var lastLoginMsgHint: String = ""

    /**
     * The listener runs on every call to this fragment's dismiss, including the one from the close
     * button.
     */
    var onDismissListener: OnDismissListener? = null

    companion object {

        fun newInstance(lastLoginMsgHint: String, expired: Boolean = false) = LoginClashHintDialogFragment().apply {
            val bundle = Bundle().apply {
                putString("lastLoginMsgHint", lastLoginMsgHint)
                putBoolean("isExpired", expired)
            }
            this.arguments = bundle
            setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = false
        }
    }

    fun interface OnDismissListener {
        fun dismiss()
    }

    override fun layoutId() = R.layout.layout_login_clash_hint_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())

        arguments?.run {
            lastLoginMsgHint = getString("lastLoginMsgHint", "")
            // When the flag is missing it defaults to false, so the last-login row is shown.
            expired = getBoolean("isExpired", false)

            // The text is set even when expired is true. In that case only the row holding it is
            // hidden.
            binding.tvLastTimeMsg.text = lastLoginMsgHint

            if (expired) {
                binding.llLoginLastTimeHint.setGone()
            } else {
                binding.llLoginLastTimeHint.setVisible()
            }
        }
    }

    override fun initData() {}

    override fun initListener() {}

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.apply {
            //Dialog 的宽
            width = WindowManager.LayoutParams.WRAP_CONTENT

            // 高
            height = WindowManager.LayoutParams.WRAP_CONTENT

            gravity = Gravity.CENTER
            dimAmount = 0.6f
            // 添加 FLAG_DIM_BEHIND，背景变暗
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = attributes
    }

    /**
     * The listener runs after super.dismiss, with no check for an earlier call, so repeated
     * dismiss calls notify it each time.
     */
    override fun dismiss() {
        super.dismiss()
        onDismissListener?.dismiss()
    }

    inner class ClickHandler {

        fun onCloseClick() {
            dismiss()
        }

    }

    /**
     * When the guard fails, show returns without showing anything, and onDismissListener is not
     * called because dismiss never runs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 已添加或状态已保存时不再显示，显示失败的异常被忽略
        if (!isAdded && !manager.isStateSaved) {
            runCatching {
                super.show(manager, tag)
            }
        }
    }

}
