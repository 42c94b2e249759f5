/*
 * Asks the user to confirm spending cash to unlock a course, showing the amount and title passed
 * in through arguments. Confirm sets the shared confirmUnLockCourseCashEvent to true and
 * dismisses, while cancel only dismisses; the dialog itself makes no payment. onStart runs after
 * the base class has made the window, then stretches it to full width, centers it and dims what is
 * behind it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutBuyConfirmCashDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class BuyConfirmCashDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutBuyConfirmCashDialogFragmentBinding>() {

    private var cash : Double = 0.0
    private var title: String = ""

    companion object {

        fun newInstance(cash: Double, title: String) : BuyConfirmCashDialogFragment{
            val args = Bundle().apply {
                putDouble("cash", cash)
                putString("title", title)
            }
            val fragment = BuyConfirmCashDialogFragment()
            fragment.arguments = args
            // The style has to be set before the dialog is created, which is why the factory sets
            // it. Cancelable lets the back button close the dialog without confirming.
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = CashClickHandler()
        arguments?.let {
            cash = it.getDouble("cash")
            title = it.getString("title") ?: ""
            // A missing amount reads as 0.0, and the Double prints in Kotlin's format, so 10.0
            // shows as "花费 10.0 元".
            binding.integralTv.text = "花费 $cash 元"
            binding.titleTv.text = "${ if (title.isNotEmpty()) title else ""}"
        }
    }

    override fun initListener() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            params?.gravity = Gravity.CENTER

            params?.dimAmount = 0.6f

            // The OR keeps the window's existing flags and adds FLAG_DIM_BEHIND, which dimAmount
            // needs in order to take effect.
            params?.flags = params?.flags!! or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // 设置window属性
            attributes = params
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_buy_confirm_cash_dialog_fragment
    }

    inner class CashClickHandler {
        fun confirm() {
            AppGlobals.eventViewModel.confirmUnLockCourseCashEvent.value = true
            dismiss()
        }
        fun cancel() {
            dismiss()
        }
    }
}
