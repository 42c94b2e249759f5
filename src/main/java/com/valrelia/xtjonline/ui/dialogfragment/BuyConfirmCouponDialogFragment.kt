/*
 * Asks the user to confirm using a coupon to unlock a course, showing only a title taken from
 * arguments. Confirm sets the shared confirmUnLockCourseCouponEvent to true before dismissing,
 * while cancel dismisses without setting anything. The factory fixes the style and makes the
 * dialog cancelable, and onStart makes the window full width, centered and dimmed at 0.6.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutBuyConfirmCouponDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class BuyConfirmCouponDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutBuyConfirmCouponDialogFragmentBinding>() {

    private var title: String = ""

    companion object {

        fun newInstance(title: String) : BuyConfirmCouponDialogFragment{
            val args = Bundle().apply {
                putString("title", title)
            }
            val fragment = BuyConfirmCouponDialogFragment()
            fragment.arguments = args
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = CouponClickHandler()
        arguments?.let {
            // A missing title becomes an empty string, which leaves the title view blank.
            title = it.getString("title") ?: ""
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

            // Existing flags are kept and FLAG_DIM_BEHIND is added; without that flag, dimAmount
            // has no effect.
            params?.flags = params?.flags!! or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // 设置window属性
            attributes = params
        }
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_buy_confirm_coupon_dialog_fragment
    }

    inner class CouponClickHandler {
        fun confirm() {
            // Setting the shared event is the only thing confirm does besides closing the dialog.
            AppGlobals.eventViewModel.confirmUnLockCourseCouponEvent.value = true
            dismiss()
        }
        fun cancel() {
            dismiss()
        }
    }
}
