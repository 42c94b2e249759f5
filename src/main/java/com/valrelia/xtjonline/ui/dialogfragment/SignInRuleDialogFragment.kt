/*
 * Shows the sign-in rules in a full-width, centred dialog and keeps no state of its own.
 * newInstance creates it with an empty arguments bundle, the DownTopDialogTheme style and
 * cancelability. initView binds the close handler that the layout calls to dismiss the dialog.
 * onStart sizes the window on each start and dims what lies behind it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSignInRuleDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * 签到规则弹窗
 */
class SignInRuleDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutSignInRuleDialogFragmentBinding>(){

    companion object{
        fun newInstance(): SignInRuleDialogFragment {
            val args = Bundle()
            val dialogFragment = SignInRuleDialogFragment()
            // The bundle is empty but non-null, because nothing here reads any arguments.
            dialogFragment.arguments = args
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }

    }

    override fun layoutId(): Int=R.layout.layout_sign_in_rule_dialog_fragment
    override fun initView(savedInstanceState: Bundle?) {
        // Binding the handler is the only view setup, since the rule text comes from the layout
        // itself.
        binding.click=DismissClickHandler()

    }

    override fun initListener() {
    }

    override fun initData() {

    }

    inner class DismissClickHandler {
        fun onClose() {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // 获取弹窗的 Window
        val window = dialog?.window

        // 使用 WindowManager.LayoutParams 设置属性
        val layoutParams = window?.attributes
        // Width matches the parent, height wraps the content, and a 0.6 dim with FLAG_DIM_BEHIND
        // darkens the screen behind the dialog.
        layoutParams?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度与父视图一致
            it.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度自适应内容
            it.gravity = Gravity.CENTER // 居中

            it.dimAmount = 0.6f // 设置是否有暗幕，如果不需要可以移除这行
            //设置背景半透明
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Writing the attributes back is what makes the window take the new size and dim.
        window?.attributes = layoutParams
    }

}
