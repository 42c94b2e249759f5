/*
 * Shows a centered, dimmed confirmation dialog whose text comes from the title passed to
 * newInstance. Confirming publishes true on zeroIntegralUnLockCourseEvent of the app-wide event
 * view model and then closes the dialog. Cancelling only closes it. Create it through newInstance,
 * because initView reads the title from that arguments bundle and the style and cancelable flag
 * are set there.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutBuyZeroIntegralDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

/**
 * <p>文件描述：零积分购买确认弹框</p>
 */
class BuyZeroIntegralDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutBuyZeroIntegralDialogFragmentBinding>() {

    private var title: String = ""

    companion object {
        fun newInstance(title: String): BuyZeroIntegralDialogFragment {
            val fragment = BuyZeroIntegralDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            fragment.arguments = bundle
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    inner class ClickHandler {
        fun onConfirmClick() {
            // The value true is the only signal this dialog sends. It carries no title or other
            // data back to the rest of the app.
            AppGlobals.getEventViewModel().zeroIntegralUnLockCourseEvent.value = true
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())
        val arguments = arguments
        if (arguments != null) {
            // Falls back to an empty string when the bundle lacks the key, which leaves the title
            // view blank.
            title = arguments.getString("title", "")
            binding.titleTv.text = title
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }

        // params is null only when the dialog or its window is missing, and then the layout is
        // left unchanged.
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER

            params.dimAmount = 0.6f

            // ORs the dim flag into the existing flags, so flags already set by the theme stay in
            // place.
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }

        // Assigning the attributes back is what makes the window apply the new size, gravity and
        // dim.
        window?.attributes = params

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.layout_buy_zero_integral_dialog_fragment
    }
}
