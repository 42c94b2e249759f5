/*
 * Bottom login prompt whose bound handlers open agreement pages in WebViewActivity or ask, through
 * the shared event view model, for a different login type. Each link handler builds a bundle with
 * url and title extras, launches the activity only when the fragment is attached to one, and
 * dismisses in either case. The switch handler only sets loginTypeDialogEvent to true and
 * dismisses, so opening any other dialog is up to whoever observes that event. newInstance and
 * onStart set up a cancelable, full-width, dimmed window at the bottom of the screen.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.config.AppConfig
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutWxLoginDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

class WxLoginDialogFragment : BaseDialogFragment<ChangePhotoViewModel, LayoutWxLoginDialogFragmentBinding>() {


    inner class WxLoginClickHandler{
        fun onUserAgreement() {
            // activity is null once the fragment is detached; in that case nothing is launched,
            // but the dialog still dismisses.
            activity?.let {
                val bundle: Bundle = Bundle().apply {
                    putString("url","https://m.edu-portal.example/protocol/")
                    putString("title", "用户服务协议" )
                }
                launchWithExtras(it, WebViewActivity::class.java, bundle)
            }
            dismiss()
        }
        /**
         * Follows the same steps as onUserAgreement, with its own url and title values.
         */
        fun onPrivacyPolicy() {
            activity?.let {
                val bundle: Bundle = Bundle().apply {
                    putString("url",AppConfig.platformName)
                    putString("title","隐私政策" )
                }
                launchWithExtras(it, WebViewActivity::class.java, bundle)
            }
            dismiss()
        }

        /**
         * Setting the event before dismiss means observers are told even though this dialog then
         * closes.
         */
        fun onSwitchLoginType() {
            AppGlobals.getEventViewModel().loginTypeDialogEvent.value = true
            dismiss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(WxLoginClickHandler())
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.layout_wx_login_dialog_fragment

    /**
     * Dimmed by 0.6 behind the window; OR-ing in FLAG_DIM_BEHIND keeps existing flags while
     * turning the dim on.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val attributes: WindowManager.LayoutParams = it.attributes
                ?: return@let
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            attributes.dimAmount = 0.6f
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            it.attributes = attributes
        }
    }

    companion object WxLoginFactory {
        fun newInstance(): WxLoginDialogFragment {
            val newFragment = WxLoginDialogFragment()
            val bundle = Bundle()
            newFragment.arguments = bundle
            newFragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.DownTopDialogTheme
            )
            // Cancelable, so a back press or an outside tap closes the prompt without any event
            // being sent.
            newFragment.isCancelable = true
            return newFragment
        }
    }
}
