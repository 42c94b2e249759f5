/*
 * Adapts a Kotlin lambda to the captcha view's SlideCallback interface, passing the slide offset
 * and total time through unchanged.
 */
package com.valrelia.xtjonline.ui.compose

import com.valrelia.xtjonline.widget.SmsSlideCaptchaView

class SmsSlideCaptchaCallback(
    private val callback: (slideX: Int, totalTime: Int) -> Unit
) : SmsSlideCaptchaView.SlideCallback {
    override fun onSlideComplete(slideX: Int, totalTime: Int) {
        callback(slideX, totalTime)
    }
}
