/*
 * Shows a chat mute countdown in the chat input's hint once per second and restores the default
 * hint when it ends.
 */
package com.valrelia.xtjonline.ui.fragment

import android.os.CountDownTimer
import app.util.TimeUtil

class ChatMuteCountDownTimer(
    private val fragment: LiveLessonInteractFragment,
    millis: Long
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        fragment.binding.sendGiftEt.hint = "快来一起讨论吧"
        fragment.banCountdown?.cancel()
    }

    /**
     * l is the remaining milliseconds, and integer division drops the partial second, so 5999 ms
     * shows as 5 seconds.
     */
    override fun onTick(l: Long) {
        fragment.binding.sendGiftEt.hint =
            "您已被禁言，剩余" + TimeUtil.formatDurationChinese((l / 1000).toInt())
    }
}
