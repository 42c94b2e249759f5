/*
 * Turns durations in minutes or seconds, and date-time strings, into display text, and writes a
 * countdown into four TextViews. The duration formatters split a total into hours, minutes and
 * seconds, and pad each part through padTwoDigits. They return an empty string once the hours pass
 * 99. The date helpers build a new SimpleDateFormat on every call, so no formatter is shared
 * between calls. Most of them turn a parse failure into "" or null. isToday relies on
 * parseDateTime and formatDate.
 */
package app.util

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    /**
     * 将分钟数格式化为中文时间段字符串
     * 例如：90 → "1小时30分钟"
     *       60 → "1小时"
     *       5 → "5分钟"
     */
    fun formatDurationCn(minutes: Int): String {
        // Has no upper cap and no padding. 0 gives "0分钟", and any negative value also takes this
        // branch.
        if (minutes < 60) {
            return "${minutes}分钟"
        }
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        return if (remainingMinutes == 0) {
            "${hours}小时"
        } else {
            "${hours}小时${remainingMinutes}分钟"
        }
    }

    /**
     * Example: 3725 seconds gives totalMinutes 62, hours 1, minutes 2 and 5 remaining seconds, so
     * the result is "01小时02分钟05秒". Below one hour, 125 seconds gives "02分钟05秒".
     */
    fun formatDurationChinese(seconds: Int): String {
        val totalMinutes = seconds / 60

        if (totalMinutes < 60) {
            // 小于 60 分钟，显示 “XX分钟XX秒”
            val remainingSeconds = seconds % 60
            return "${padTwoDigits(totalMinutes)}分钟${padTwoDigits(remainingSeconds)}秒"
        } else {
            // 大于等于 60 分钟，显示 “XX小时XX分钟XX秒”
            val hours = totalMinutes / 60
            // More than 99 hours means 360000 seconds or more. That total would not fit the
            // two-digit field, so the method returns "".
            if (hours > 99) {
                return ""
            }
            val minutes = totalMinutes % 60
            // Subtracting the whole hours and minutes leaves the same value as seconds % 60.
            val remainingSeconds = seconds - hours * 3600 - minutes * 60
            return "${padTwoDigits(hours)}小时${padTwoDigits(minutes)}分钟${
                padTwoDigits(
                    remainingSeconds
                )
            }秒"
        }
    }

    /**
     * Leftover seconds are dropped rather than rounded, so 59 seconds gives "00小时00分" and 3720
     * seconds gives "01小时02分".
     */
    fun formatHoursMinutesCn(seconds: Int): String {
        val totalMinutes = seconds / 60

        if (totalMinutes < 60) {
            // 小于 60 分钟，显示 “00小时XX分”

            return "00小时${padTwoDigits(totalMinutes)}分"
        } else {
            // 大于等于 60 分钟，显示 “XX小时XX分”
            val hours = totalMinutes / 60
            if (hours > 99) {
                return ""
            }
            val minutes = totalMinutes % 60
            return "${padTwoDigits(hours)}小时${padTwoDigits(minutes)}分"
        }
    }

    /**
     * Switches from two fields to three at one hour, so 59 gives "00:59" and 3600 gives
     * "01:00:00".
     */
    fun formatDurationClock(seconds: Int): String {
        val totalMinutes = seconds / 60

        if (totalMinutes < 60) {
            // 小于 60 分钟，显示 “XX:XX”
            val remainingSeconds = seconds % 60
            return "${padTwoDigits(totalMinutes)}:${padTwoDigits(remainingSeconds)}"
        } else {
            // 大于等于 60 分钟，显示 “XX:XX:XX”
            val hours = totalMinutes / 60
            if (hours > 99) {
                return ""
            }
            val minutes = totalMinutes % 60
            val remainingSeconds = seconds - hours * 3600 - minutes * 60
            return "${padTwoDigits(hours)}:${padTwoDigits(minutes)}:${
                padTwoDigits(
                    remainingSeconds
                )
            }"
        }
    }

    // 补充前导零，保持格式统一（例如 08:05:09 或 08小时05分09秒）
    fun padTwoDigits(number: Int): String {
        // Only 0 to 9 get a leading zero. -5 stays "-5", and 123 keeps all its digits.
        return if (number in 0..9) "0$number" else "$number"
    }


    /**
     * 将 ISO8601 时间字符串（例如 "2025-04-30T11:04:23"）转换为指定格式："年/月/日 时:分:秒"
     *
     * @param isoTimeStr ISO 格式时间字符串
     * @return 格式化后的时间字符串
     */
    fun convertIsoToSlash(isoTimeStr: String?): String {
        if (isoTimeStr.isNullOrEmpty()) return ""
        try {
            // The input must contain the literal 'T' between the date and the time.
            // DateFormat.parse may stop before the end of the text, so trailing text after the
            // seconds can be ignored. Any exception is printed and the method returns "".
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date: Date? = inputFormat.parse(isoTimeStr)
            val outputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            return if (date != null) outputFormat.format(date) else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 将 ISO8601 时间字符串（例如 "2025-04-30T11:04:23"）转换为简化格式："yyyy-MM-dd HH:mm"
     *
     * @param isoTimeStr ISO 格式时间字符串
     * @return 格式化后的时间字符串
     */
    fun convertIsoToMinute(isoTimeStr: String?): String {
        if (isoTimeStr.isNullOrEmpty()) return ""
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date: Date? = inputFormat.parse(isoTimeStr)
            // Seconds are parsed but left out of the output, so they are dropped rather than
            // rounded.
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return if (date != null) outputFormat.format(date) else ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取当前时间的格式化字符串
     *
     * @param pattern 日期格式，默认 "yyyy-MM-dd"
     */
    fun getFormattedNow(pattern: String = "yyyy-MM-dd"): String {
        // Uses the default-locale constructor. A pattern SimpleDateFormat cannot read throws
        // IllegalArgumentException to the caller.
        val sdf = SimpleDateFormat(pattern)
        val now = Calendar.getInstance().time
        return sdf.format(now)
    }

    /**
     * 计算从当前时间到目标时间的毫秒差
     *
     * @param dateTimeStr 目标时间字符串（格式：yyyy-MM-dd HH:mm:ss）
     */
    fun getMillisUntil(dateTimeStr: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Nothing catches a ParseException here, so bad input reaches the caller. A target that
        // has already passed gives a negative result.
        val targetDate = sdf.parse(dateTimeStr)
        val now = Date()
        return if (targetDate != null) targetDate.time - now.time else 0L
    }

    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date)
    }

    // 判断时间
    fun isToday(dateStr: String?): Boolean {
        // A null or empty input becomes the current time through parseDateTime and so returns
        // true. An unparseable input becomes null and returns false. Only the yyyy/MM/dd part is
        // compared.
        val selectDate = parseDateTime(dateStr)
        val currentDate = formatDate(Date())
        val selectDateStr = selectDate?.let { formatDate(it) }
        return currentDate == selectDateStr
    }

    // 判断时间
    fun isCurrentDate(date: String?, pattern: String = "yyyy-MM-dd"): Boolean {
        val sdf = getFormattedNow(pattern)
        // Plain string equality, so the date must use exactly the same pattern and padding as the
        // formatted current date.
        return sdf == date
    }


    /**
     * 格式化为显示用的“今日 / 明日 + 时间”
     *
     * @param dateTimeStr 格式：yyyy-MM-dd HH:mm:ss
     * @return 显示字符串
     */
    fun formatRelativeDay(dateTimeStr: String): String {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = format.parse(dateTimeStr)

            // If parse returns null, date!! throws. The catch below then returns the original
            // string unchanged, as it does for a ParseException.
            val targetCal = Calendar.getInstance().apply { time = date!! }
            val nowCal = Calendar.getInstance()
            // Tomorrow is now plus one day. Both YEAR and DAY_OF_YEAR are compared, so the last
            // day of a year is still matched to the first day of the next.
            val tomorrowCal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }

            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

            when {
                targetCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) &&
                        targetCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR) -> "今日 $timeFormat"

                targetCal.get(Calendar.YEAR) == tomorrowCal.get(Calendar.YEAR) &&
                        targetCal.get(Calendar.DAY_OF_YEAR) == tomorrowCal.get(Calendar.DAY_OF_YEAR) -> "明日 $timeFormat"

                else -> dateTimeStr
            }
        } catch (ex: Exception) {
            dateTimeStr
        }
    }

    /**
     * 设置倒计时文本显示（天、时、分、秒）
     *
     * @param millis 剩余毫秒数
     * @param tvDays 显示“天”的 TextView
     * @param tvHour 显示“时”的 TextView
     * @param tvMinutes 显示“分”的 TextView
     * @param tvSeconds 显示“秒”的 TextView
     */
    fun setCountdownText(
        millis: Long,
        tvDays: TextView,
        tvHour: TextView,
        tvMinutes: TextView,
        tvSeconds: TextView,
    ) {
        // Example: 90061000 ms is 90061 seconds, which gives day 1, hour 1, minute 1 and second 1,
        // shown as "01", "01", "01", "01".
        val totalSeconds = millis / 1000
        val second = totalSeconds % 60
        val minute = (totalSeconds / 60) % 60
        val hour = (totalSeconds / (60 * 60)) % 24
        val day = totalSeconds / (24 * 60 * 60)

        // Days above 99 are shown in full. For negative millis, every field is "00", because each
        // branch needs a positive value before it prints a number.
        tvDays.text = if (day > 0) (if (day > 9) "$day" else "0$day") else "00"
        tvHour.text = if (hour > 0) (if (hour > 9) "$hour" else "0$hour") else "00"
        tvMinutes.text = if (minute > 9) "$minute" else if (minute > 0) "0$minute" else "00"
        tvSeconds.text = if (second > 9) "$second" else if (second > 0) "0$second" else "00"
    }

    // ISO 时间字符串转换为时间实体，空字符串返回当前时间
    fun parseDateTime(dateTimeStr: String?): Date? {
        // A null or empty input yields the current time rather than null. A parse failure prints
        // the stack trace and yields null.
        if (dateTimeStr.isNullOrEmpty()) return Date()
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            format.parse(dateTimeStr)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
