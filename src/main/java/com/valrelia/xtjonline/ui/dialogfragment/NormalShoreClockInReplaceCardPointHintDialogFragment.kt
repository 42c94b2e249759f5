/*
 * Offers to replace a clock-in picture when the user has enough points, or sends them to earn
 * points otherwise. create stores userPoints. initView reads the value, binds cancel to dismiss,
 * and picks the main button's text and action by a 200-point threshold. With enough points the
 * button calls onCLickReplaceCardListener and then dismisses. Otherwise it opens SignInActivity
 * from the host activity and dismisses. onStart sizes, centers and dims the window.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding
import com.valrelia.xtjonline.ui.activity.SignInActivity
import com.valrelia.xtjonline.viewmodel.NormalShoreClockInReplaceCardPointHintViewModel

/**
 * 岸上打卡替换打卡图片 积分提示弹框
 */
class NormalShoreClockInReplaceCardPointHintDialogFragment :
    BaseDialogFragment<NormalShoreClockInReplaceCardPointHintViewModel, LayoutNormalShoreClockInReplaceCardPointHintFragmentBinding>() {

    companion object Factory {
        /**
         * The "userPoints" key must match the one initView reads.
         */
        fun create(userPoints: Int): NormalShoreClockInReplaceCardPointHintDialogFragment {
            val dialog = NormalShoreClockInReplaceCardPointHintDialogFragment()
            val bundle = Bundle()
            bundle.putInt("userPoints", userPoints)
            dialog.arguments = bundle
            dialog.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialog.isCancelable = true
            return dialog
        }
    }


    /**
     * Defaults to 0, so a dialog without arguments takes the earn-points branch.
     */
    var userPoints: Int = 0

    override fun layoutId(): Int {
        return R.layout.layout_normal_shore_clock_in_replace_card_point_hint_fragment
    }

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            userPoints = arguments.getInt("userPoints", 0)
        }
        // Cancel only closes the dialog; no listener is told.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The threshold is inclusive. For example, 200 points shows "确定" and offers the
        // replacement, while 199 shows "去赚积分".
        if (userPoints >= 200){
            binding.tvSureOrToEarnPoints.text = "确定"
            binding.tvSureOrToEarnPoints.setOnClickListener {
                // If no listener is set, this click only closes the dialog.
                onCLickReplaceCardListener?.onReplaceCard()
                dismiss()
            }
        }else{
            binding.tvSureOrToEarnPoints.text = "去赚积分"
            binding.tvSureOrToEarnPoints.setOnClickListener {
                // activity is null once the fragment is detached. Then nothing is launched, but
                // the dialog is still dismissed.
                activity?.let {
                    it.launchFromActivity(SignInActivity::class.java)
                }
                dismiss()
            }
        }
    }

    override fun initListener() {
    }


    override fun onStart() {
        super.onStart()

        val window: Window? = dialog?.window
        val params = window?.attributes
        params?.let {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            it.dimAmount = 0.6f
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    /**
     * Only delegates to the base dismissal and adds no callback.
     */
    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Read only in the confirm branch, when userPoints is at least 200.
     */
    var onCLickReplaceCardListener: OnReplaceCardListener? = null

    interface OnReplaceCardListener {
        fun onReplaceCard()
    }
}
