/*
 * Asks the user to confirm spending points to unlock a course, showing the point cost and a title
 * from arguments. Confirm sets the shared confirmUnLockCourseEvent to true and dismisses, while
 * cancel only dismisses. Window sizing and dimming are applied in onStart, after the base class
 * has created the window. The factory sets the style before the dialog exists and makes the dialog
 * cancelable.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutBuyConfirmIntegralDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class BuyConfirmIntegralDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutBuyConfirmIntegralDialogFragmentBinding>() {

    private var points : Int = 0
    private var title: String = ""

    companion object {

        fun newInstance(points: Int, title: String) : BuyConfirmIntegralDialogFragment{
            val args = Bundle().apply {
                putInt("points", points)
                putString("title", title)
            }
            val fragment = BuyConfirmIntegralDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = IntegralClickHandler()
        arguments?.let {
            // getInt returns 0 when the key is missing. With points 50, the cost line reads "花费 50
            // 积分".
            points = it.getInt("points")
            title = it.getString("title") ?: ""
            binding.integralTv.text = "花费 $points 积分"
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

            // The OR keeps the current flags and adds the dim flag that makes the 0.6 dimAmount
            // visible.
            params?.flags = params?.flags!! or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // 设置window属性
            attributes = params
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_buy_confirm_integral_dialog_fragment
    }

    inner class IntegralClickHandler {
        fun confirm() {
            // This is the unsuffixed event, separate from the Cash and Coupon events that the
            // other confirmation dialogs set.
            AppGlobals.eventViewModel.confirmUnLockCourseEvent.value  = true
            dismiss()
        }
        fun cancel() {
            dismiss()
        }
    }
}
