/*
 * Shows a bottom-sheet dialog with links to the user agreement and privacy pages and a confirm
 * action. The layout calls a `ClickHandler` through data binding, and each of its three actions
 * closes the dialog. Confirming does no login itself; it only raises the app-wide `wxLoginEvent`
 * for observers elsewhere to act on.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import app.config.AppConfig
import com.library.common.base.AppGlobals
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.launchWithExtras
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutNewWxLoginDialogFragmentBinding
import com.valrelia.xtjonline.ui.activity.WebViewActivity
import com.valrelia.xtjonline.viewmodel.ChangePhotoViewModel

class NewWxLoginDialogFragment : BaseDialogFragment<ChangePhotoViewModel, LayoutNewWxLoginDialogFragmentBinding>() {
    companion object {
        fun newInstance(): NewWxLoginDialogFragment {
            val args = Bundle()
            val fragment = NewWxLoginDialogFragment()
            fragment.setArguments(args)
            fragment.setStyle(
                    STYLE_NORMAL,
                    R.style.DownTopDialogTheme
            )
            fragment.setCancelable(true)
            return fragment
        }
    }

    /**
     * Inner, so the handlers can read the host `activity` and call `dismiss`; when the fragment
     * has no activity, no page is opened but the dialog still closes.
     */
    inner class ClickHandler {
        fun openUserAgreement() {
            val act = activity
            if (act != null) {
                val bundle = Bundle()
                // `WebViewActivity` receives the page address under "url" and its heading under
                // "title".
                bundle.putString("url", "https://m.host.example/protocol/")
                bundle.putString("title", "用户服务协议")
                launchWithExtras(act, WebViewActivity::class.java, bundle)
            }
            dismiss()
        }

        fun openPrivacyPolicy() {
            val act = activity
            if (act != null) {
                val bundle = Bundle()
                // The privacy page address comes from AppConfig.platformName, not from a
                // fixed string.
                bundle.putString("url", AppConfig.platformName)
                bundle.putString("title", "隐私政策")
                launchWithExtras(act, WebViewActivity::class.java, bundle)
            }
            dismiss()
        }

        fun confirmLogin() {
            // Setting `value` posts `true` on the shared event view model, so any observer of that
            // event reacts after this dialog is gone.
            AppGlobals.getEventViewModel().wxLoginEvent.value = true
            dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.layout_new_wx_login_dialog_fragment

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setClick(ClickHandler())
    }

    override fun initListener() {
    }

    override fun onStart() {
        super.onStart()
        // Full width, content height, bottom gravity and a 0.6 dim are applied to the window once
        // it exists at start.
        val wlp = if (dialog?.window != null) dialog?.window!!.attributes else null

        if (null != wlp) {
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.BOTTOM
            wlp.dimAmount = 0.6f
            wlp.flags = wlp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        if (null != dialog?.window) {
            dialog?.window!!.attributes = wlp
        }
    }
}
