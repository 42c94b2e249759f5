/*
 * Shows a centered dialog that reports the points earned from a share, read from the "points"
 * argument set by newInstance. Its ProxyClick actions either close it or open
 * IntegralDetailsActivity and then dismiss it.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutSuccessfulDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.IntegralDetailsActivity
import com.valrelia.xtjonline.viewmodel.SuccessfulViewModel

class SuccessfulDialogFragment :
    BaseDialogFragment<SuccessfulViewModel, LayoutSuccessfulDialogFragmentBinding>() {

    inner class ProxyClick {
        fun close() {
            this@SuccessfulDialogFragment.dismiss()
        }

        /**
         * The launch goes through the hosting activity; with no attached activity, only dismiss
         * runs.
         */
        fun openIntegralDetails() {
            activity?.launchFromActivity(IntegralDetailsActivity::class.java)
            dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.layout_successful_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()

        arguments?.let {
            // getInt returns 0 when the key is missing, so the message then shows 0 points.
            val points = it.getInt("points")
            binding.jiFenTv.text = "分享成功，获得 $points 积分"
        }
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            // Assigns a fixed flag set, replacing the window's existing flags. The window spans
            // the full width and wraps its content height.
            flags = 2 or 8
        }.also { window?.attributes = it }
    }

    override fun initListener() {
    }

    companion object {
        fun newInstance(points: Int) = SuccessfulDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("points", points)
            }
            setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = true
        }
    }

}
