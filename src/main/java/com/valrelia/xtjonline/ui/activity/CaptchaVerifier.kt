/*
 * Bridges the slide captcha to registration: a finished slide closes the dialog, then passes its
 * offset and slide time to the register view model's SMS request.
 */
package com.valrelia.xtjonline.ui.activity

import com.valrelia.xtjonline.ui.dialogfragment.SmsSlideCaptchaDialogFragment

internal class CaptchaVerifier(
    private val fragment: SmsSlideCaptchaDialogFragment,
    private val activity: RegisterActivity
) : com.valrelia.xtjonline.ui.dialogfragment.SmsSlideCaptchaDialogFragment.SlideListener {

    override fun onSlide(offset: Int, slideTime: Int) {
        fragment.dismissAllowingStateLoss()
        activity.mViewModel.sendSmsCodeWithCaptcha(offset, slideTime)
    }
}
