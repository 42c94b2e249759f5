/*
 * Works out the time left until an exam and writes it split into day, hour, minute and second
 * fields.
 */
package countdown

import android.widget.TextView
import com.valrelia.xtjonline.utils.DateUtil
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 考试倒计时：剩余时间的计算与天、时、分、秒的显示
 */
object CountDownTimeUtil {

    /**
     * 距离考试时间（yyyy-MM-dd HH:mm:ss）的剩余毫秒数，已过时为负数
     */
    fun getRemainingMillis(examTime: String): Long = DateUtil.getSecondsUntil(examTime) * 1000L

    fun showCountDown(millis: Long, tvDay: TextView, tvHour: TextView, tvMinute: TextView, tvSecond: TextView) {
        // A past exam (negative millis) shows 0 days and 00:00:00.
        val left = if (millis > 0) millis else 0L
        tvDay.text = TimeUnit.MILLISECONDS.toDays(left).toString()
        // For 90,061,000 ms (1d 1h 1m 1s), the fields read "1", "01", "01" and "01"; the modulo
        // drops the whole days already shown.
        tvHour.text = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toHours(left) % 24)
        tvMinute.text = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(left) % 60)
        tvSecond.text = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(left) % 60)
    }
}
