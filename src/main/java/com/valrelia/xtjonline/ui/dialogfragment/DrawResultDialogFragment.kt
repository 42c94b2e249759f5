/*
 * Shows the result of a draw, setting the award name passed in the arguments into tvAwardName. The
 * dialog cannot be cancelled, so only the close button dismisses it. It overrides show so that a
 * show request made when the FragmentManager will not accept a commit is dropped instead of
 * crashing.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDrawResultDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class DrawResultDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutDrawResultDialogFragmentBinding>() {

    companion object {
        fun newInstance(awardName: String) = DrawResultDialogFragment().apply {
            arguments = Bundle().apply {
                putString("awardName", awardName)
            }
            this.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = false
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_draw_result_dialog_fragment
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()
        arguments?.run {
            // A missing awardName key gives an empty label, not the text "null".
            binding.tvAwardName.text = getString("awardName") ?: ""
        }
    }

    override fun initListener() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
                dimAmount = 0.6f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }

    /**
     * 直接提交事务添加弹窗，忽略状态异常
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // The dialog is added with a plain commit. If the manager throws IllegalStateException,
        // for example after its state has been saved, the exception is swallowed, the dialog never
        // appears and the caller is not told.
        try {
            manager.run {
                beginTransaction().apply {
                    add(this@DrawResultDialogFragment, tag)
                    commit()
                }
            }
        } catch (e: IllegalStateException) {

        }
    }

    override fun initData() {

    }

    inner class ClickHandler {
        fun onCloseClick() {
            // dismiss is the only close path, since isCancelable is false.
            dismiss()
        }
    }

}
