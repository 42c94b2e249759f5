/*
 * Shows a fixed rules dialog that takes no arguments and can be closed only through the close
 * button bound in initView, since isCancelable is false. onStart stretches the window to full
 * width, centres it and dims what lies behind it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutIntegralRulesDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class DrawIntegralRulesDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutIntegralRulesDialogFragmentBinding>() {

    companion object {
        fun newInstance() = DrawIntegralRulesDialogFragment().apply {
            // The arguments Bundle is left empty; the dialog shows no data from its caller.
            arguments = Bundle().apply {

            }
            this.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = false
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_integral_rules_dialog_fragment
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
                gravity = Gravity.CENTER
                dimAmount = 0.6f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }

    override fun initData() {

    }

    inner class ClickHandler {
        /**
         * Dismissing is the only way out, because back presses do not cancel the dialog.
         */
        fun onCloseClick() {
            dismiss()
        }
    }

}
