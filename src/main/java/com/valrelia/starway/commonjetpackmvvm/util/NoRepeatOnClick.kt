/*
 * Gives View extensions that block repeated clicks: a time check plus disabling the view until a
 * coroutine callback re-enables it, turning clickability off and back on with postDelayed, or
 * comparing each click with the previous click time.
 */
package com.valrelia.starway.commonjetpackmvvm.util

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.valrelia.starway.util.CommonUtils
import kotlinx.coroutines.CoroutineScope

fun View.setSafeIntervalListener(interval: Long = 3000, scope: CoroutineScope, action: () -> Unit) {
    // 下一次允许点击的时间戳，初始为 0（没有冷却）
    var clickBlockedUntil = 0L
    setOnClickListener {
        // 当前时间，单位：毫秒（从1970年1月1日起的毫秒数）
        val thisTime = System.currentTimeMillis()

        // 如果当前时间小于“下一次允许点击的时间”，说明还在冷却中，直接忽略本次点击
        if (thisTime < clickBlockedUntil) return@setOnClickListener

        // 正常执行点击事件
        action()

        // Example: a click at 10000 with interval 3000 ignores clicks until 13000; the time check
        // still guards if the view is re-enabled early.
        clickBlockedUntil = thisTime + interval
        // 设置新的冷却截止时间 = 当前时间 + 点击冷却间隔
        isEnabled = false
        // 使用协程延迟 interval 毫秒后恢复可点击，在此期间不应该重复点击
        CommonUtils.countDownCoroutines(0, { isEnabled = true }, interval, scope)
    }
}

fun View.setThrottleListener(delayMillis: Long = 1000L, onClick: () -> Unit) {
    setOnClickListener {
        // Clickability stays off for delayMillis after onClick runs, then a runnable posted to the
        // view restores it.
        setClickable(false)
        onClick()
        this.postDelayed({
            setClickable(true)
        }, delayMillis)
    }
}

fun View.setSafeListener(action: () -> Unit) {
    // 使用 最后一次并间隔方式实现
    var lastClick = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val tempTime = currentTimeMillis - lastClick
        // Updated even for rejected clicks, so taps every 150 ms stay ignored until a gap of at
        // least 200 ms occurs.
        lastClick = System.currentTimeMillis()
        if (tempTime < 200) {
            LogUtils.e("切勿重复点击~~！")
            return@setOnClickListener
        }
        action()
    }


}

fun View.setLongSafeListener(action: () -> Unit) {
    var lastClick = 0L
    // Same scheme as setSafeListener with a 2500 ms gap.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val tempTime = currentTimeMillis - lastClick
        lastClick = System.currentTimeMillis()
        if (tempTime < 2500) {
            LogUtils.e("切勿重复点击~~！")
            return@setOnClickListener
        }
        action()
    }
}
