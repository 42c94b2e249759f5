/*
 * Runs a seven-second countdown on the lucky-draw button's label, then restores its label, full
 * opacity and enabled state.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.CountDownTimer
import com.library.common.ext.getFormattedString
import com.library.common.ext.getStringById
import com.valrelia.xtjonline.R

class LuckyDrawCountDownTimer(
    private val fragment: LiveLessonInteractFragment
) : CountDownTimer(7000, 1000) {

    /**
     * Only onFinish re-enables the button; the zero-second tick restores the label and opacity but
     * leaves the button disabled.
     */
    override fun onFinish() {
        fragment.binding.let {
            it.chouJiangBtn.alpha = 1f
            it.chouJiangBtn.text = getStringById(R.string.string_lucky_draw)
            it.chouJiangBtn.isEnabled = true
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down, so 6500 ms shows 6, and a last tick under 1000 ms gives 0,
        // which resets the label early.
        val second = millisUntilFinished / 1000
        if (second > 0) {
            fragment.binding.chouJiangBtn.text = getFormattedString(
                R.string.string_lucky_draw_format,
                second.toString()
            )
        } else {
            fragment.binding.let {
                it.chouJiangBtn.text = getStringById(R.string.string_lucky_draw)
                it.chouJiangBtn.alpha = 1f
            }
        }
    }
}
