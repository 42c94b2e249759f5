/*
 * Shows a centered dialog with three ProxyClick actions: close it, open SignInActivity, or open
 * IntegralStrategyActivity. Each launch goes through the hosting activity and then dismisses the
 * dialog. It reads no arguments, and onStart makes the window full width, content height and
 * dimmed.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchFromActivity
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutUnlockLackOfIntegralDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.IntegralStrategyActivity
import com.valrelia.xtjonline.ui.activity.SignInActivity
import com.valrelia.xtjonline.viewmodel.ChangeNameViewModel

class UnlockLackOfIntegralDialogFragment :
    BaseDialogFragment<ChangeNameViewModel, LayoutUnlockLackOfIntegralDialogFragmentBinding>() {

    inner class ProxyClick {
        /**
         * If the fragment has no activity, the launch is skipped but dismiss still runs.
         */
        fun openSignIn() {
            activity?.launchFromActivity(SignInActivity::class.java)
            dismiss()
        }

        fun close() {
            this@UnlockLackOfIntegralDialogFragment.dismiss()
        }

        fun openIntegralStrategy() {
            activity?.launchFromActivity(IntegralStrategyActivity::class.java)
            dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.layout_unlock_lack_of_integral_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.click = ProxyClick()
    }

    override fun initData() {

    }

    /**
     * The attributes are set after super.onStart so the window exists; assigning them back applies
     * the size, gravity and dim.
     */
    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            dimAmount = 0.6f
            // Keeps the window's existing flags and adds to them.
            flags = flags or 2
        }.also { window?.attributes = it }
    }

    override fun initListener() {
    }

    companion object {
        fun newInstance() = UnlockLackOfIntegralDialogFragment().apply {
            // The bundle is left empty because nothing reads arguments; newInstance only sets the
            // style and the cancelable flag.
            arguments = Bundle().apply {

            }
            setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = true
        }
    }

}
