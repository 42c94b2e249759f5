/*
 * Shows a fixed message dialog with confirm and cancel actions, which both just dismiss it. It
 * takes no arguments and loads no data. Its window is full width, wraps its content in height, is
 * centered and dims what lies behind it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutLackOfIntegralDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class LackOfIntegralDialogFragment: BaseDialogFragment<ChangeNameViewModel, LayoutLackOfIntegralDialogFragmentBinding>() {
    companion object LackOfIntegralFactory {
        fun newInstance(): LackOfIntegralDialogFragment {
            val args = Bundle()
            val fragment = LackOfIntegralDialogFragment()
            // The arguments bundle is empty, since nothing in this dialog reads any values.
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    /**
     * Bound to the layout as binding.click in initView. Both handlers call dismiss, so the two
     * buttons behave the same.
     */
    inner class LackOfIntegralClickHandler {
        /**
         * 确定退出弹窗
         */
        fun onConfirmClick() {
            dismiss()
        }

        /**
         * 取消退出弹窗
         */
        fun onCancelClick() {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = LackOfIntegralClickHandler()
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_lack_of_integral_dialog_fragment
    }

    /**
     * Window attributes are applied in onStart, once the dialog window exists. The window is full
     * width, wraps its content in height, is centered and dimmed behind by 0.6.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            //整个栈的宽度占满整个屏幕
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            //自定义每个栈的高度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.6f
            //弹窗背后的内容变暗
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = params
        }
    }
}
