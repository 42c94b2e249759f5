/*
 * A cancelable confirmation dialog that shows an original price and a group-buy price and reports
 * the user's choice. newInstance stores both prices in the arguments Bundle under keys that
 * initView reads back, so those keys must match. The caller sets listener, and ClickHandler
 * forwards confirm or close to it before dismissing. onStart sizes and dims the window.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutGroupBuyToMinicodeHintDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class GroupBuyToMiniCodeHintDialogFragment : BaseDialogFragment<ChangeNameViewModel, LayoutGroupBuyToMinicodeHintDialogFragmentBinding>() {

    companion object {
        /**
         * Prices are Ints in hundredths of the displayed amount, since initView divides them by
         * 100.
         */
        fun newInstance(originalPrice:Int,groupPrice:Int): GroupBuyToMiniCodeHintDialogFragment {
            val fragment = GroupBuyToMiniCodeHintDialogFragment()
            val bundle = Bundle()
            bundle.putInt("originalPrice",originalPrice)
            bundle.putInt("groupPrice",groupPrice)
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    var originalPrice=0
    var groupPrice=0
    override fun layoutId(): Int {
        return R.layout.layout_group_buy_to_minicode_hint_dialog_fragment
    }
    override fun initView(savedInstanceState: Bundle?) {

        binding.click=ClickHandler()
        arguments?.let {
            originalPrice=it.getInt("originalPrice", 0)
            groupPrice=it.getInt("groupPrice", 0)
            // times(1.0) turns the Int into a Double so the division keeps the fraction: 12990
            // gives 129.9, whereas Int division would give 129. Missing arguments fall back to 0.
            binding.tvCourseOriginalPrice.text=com.valrelia.xtjonline.utils.NumberFormatUtils.formatToTwoDecimals(originalPrice.times(1.0).div(100))
            binding.tvCourseGroupBuyPrice.text=com.valrelia.xtjonline.utils.NumberFormatUtils.formatToTwoDecimals(groupPrice.times(1.0).div(100))
        }


    }
    override fun initListener() {
    }
    override fun initData() {

    }

    /**
     * May stay null; the buttons then only dismiss, with no callback.
     */
    var listener:ActionListener?=null
    inner class ClickHandler{
        /**
         * The callback runs before dismiss() is requested.
         */
        fun close(){
            listener?.onCancel()
            dismiss()
        }

        fun confirm(){
            listener?.onConfirm()
            dismiss()
        }


    }

    interface ActionListener{
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Applied after super.onStart() because the dialog window exists only then: full width,
     * content height, centered, background dimmed to 0.6.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val lp = it.attributes
            lp?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                dimAmount=0.6f
                flags=flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            it.attributes = lp

        }
    }
}
