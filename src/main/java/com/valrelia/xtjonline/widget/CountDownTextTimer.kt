package com.valrelia.xtjonline.widget

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

/**
 * 送礼冷却倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复
 */
class CountDownTextTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val timer: TextView,
    private val container: View
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        container.isEnabled = false
        timer.visibility = View.VISIBLE
        // 向上取整，例如剩 59.2 秒显示 60s
        timer.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        timer.visibility = View.GONE
        container.isEnabled = true
    }
}
