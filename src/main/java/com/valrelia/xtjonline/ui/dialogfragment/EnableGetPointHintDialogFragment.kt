/*
 * Shows a cancelable hint dialog that offers to open ChangeInformationComposeActivity. Confirm
 * starts that activity through launchNewTask and then dismisses; cancel only dismisses. Because
 * isCancelable is true, a back press also closes it without starting anything. onStart makes the
 * window full width with content height, centres it and dims the screen behind it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchNewTask
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutEnableGetPointHintDialogFragmentBinding
import com.valrelia.xtjonline.ui.compose.ChangeInformationComposeActivity
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class EnableGetPointHintDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutEnableGetPointHintDialogFragmentBinding>() {

    companion object {
        fun newInstance() = EnableGetPointHintDialogFragment().apply {
            arguments = Bundle().apply {
            }
            this.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = true
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_enable_get_point_hint_dialog_fragment
    }

    override fun initView(bundle: Bundle?) {
        binding.click = ClickHandler()
    }

    override fun initListener() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                dimAmount = 0.6f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }

    override fun initData() {

    }

    inner class ClickHandler {
        fun onConfirmClick() {
            // The activity is started before dismiss, while the fragment is still attached and can
            // launch it.
            launchNewTask(ChangeInformationComposeActivity::class.java)
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }

}
