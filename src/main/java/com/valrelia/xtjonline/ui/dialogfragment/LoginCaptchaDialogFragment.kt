/*
 * Shows a rotation captcha. It fetches images through LoginCaptchaViewModel, displays them in
 * GraphicsVerifyView, and passes each rotation angle, together with the current captcha key, to
 * rotationCallback. initView requests the first captcha and wires the view's listener. The
 * observer loads the images when the code is 200, and both the refresh button and
 * isLoginCaptchaWrongEvent fetch a new captcha. isLoginCaptchaPwdWrongEvent closes the dialog.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.base.eventViewModel
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutLoginCaptchaDialogFragmentBinding
import com.valrelia.xtjonline.viewmodel.LoginCaptchaViewModel
import com.valrelia.xtjonline.widget.GraphicsVerifyView

/**
 *  description ：登录验证码对话框
 */
class LoginCaptchaDialogFragment : BaseDialogFragment<LoginCaptchaViewModel, LayoutLoginCaptchaDialogFragmentBinding>() {
    /**
     * The host sets this callback. It is read only when a rotation happens, so it can be assigned
     * after show, and while it is null the angles are dropped.
     */
    var rotationCallback: OnRotationListener? = null

    fun interface OnRotationListener {
        fun onRotate(angle: Float, captchaKey: String)
    }

    companion object {
        fun newInstance() = LoginCaptchaDialogFragment().apply {
            this.arguments = Bundle().apply { }
            setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            this.isCancelable = true
        }
    }

    override fun layoutId() = R.layout.layout_login_captcha_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // The request starts here, and its result reaches the view only through the getCaptchaBean
        // observer set up in initObserver.
        viewModel.getCaptcha()
        binding.verifyView.rotationCallBack = object : GraphicsVerifyView.RotationListener {
            override fun onRotate(angle: Float) {
                // The key is read from the latest captcha response at rotation time. It falls back
                // to an empty key when that response or its data is missing.
                rotationCallback?.onRotate(angle, viewModel.getCaptchaBean.value?.data?.captcha_key ?: "")
            }
        }
    }

    override fun initData() {}

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivRefresh.setOnClickListener {
            viewModel.getCaptcha()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.getCaptchaBean.observe(this) {
            // A response with any code other than 200 leaves the current images and view state
            // unchanged.
            if (it.code == 200) {
                // reset is called before the new background and image are set, so every fresh
                // captcha starts from the view's reset state.
                binding.verifyView.reset()
                binding.verifyView.setBackgroundBase64(it.data.master_image_base64)
                binding.verifyView.setImageBase64(it.data.thumb_image_base64)
            }
        }
        // A wrong answer fetches a new captcha and the dialog stays open. A wrong password instead
        // closes it.
        eventViewModel.isLoginCaptchaWrongEvent.observe(this) {
            viewModel.getCaptcha()
        }
        eventViewModel.isLoginCaptchaPwdWrongEvent.observe(this) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        // Both dimensions are WRAP_CONTENT here, so the dialog is sized to the captcha view rather
        // than spanning the screen width.
        attributes?.apply {
            //Dialog 的宽
            width = WindowManager.LayoutParams.WRAP_CONTENT

            // 高
            height = WindowManager.LayoutParams.WRAP_CONTENT

            gravity = Gravity.CENTER
            dimAmount = 0.6f
            // 添加 FLAG_DIM_BEHIND，背景变暗
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = attributes
    }
}
