/*
 * Converts date and time strings between the app's fixed text patterns and works out time spans,
 * clip ranges and calendar grids relative to the current moment. Each call creates its own
 * SimpleDateFormat or Calendar, so no formatter or calendar state is shared between calls or
 * threads. Parsing goes through SimpleDateFormat with an exact pattern for each input: the
 * space-separated dateTimePattern, the ISO-like 'T' form or plain yyyy-MM-dd. Some methods return
 * an empty string, false, 0 or null when parsing fails, while others let the exception reach the
 * caller. The calendar builders produce Monday-first rows of ShoppingDateBean and
 * ShoppingDateFoldBean items, marking today and the signed day offset of each item from today.
 */
package com.valrelia.xtjonline.utils

import com.valrelia.xtjonline.data.model.bean.ShoppingDateBean
import com.valrelia.xtjonline.data.model.bean.ShoppingDateFoldBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtil {
    const val dateTimePattern = "yyyy-MM-dd HH:mm:ss"
    
    // 将 yyyy-MM-dd HH:mm:ss 时间转换为仅日期格式 "2022-03-09"
    fun toDateOnly(originalTime: String): String {
        // Nothing is caught here, so an input that does not match dateTimePattern throws
        // ParseException to the caller.
        val originalFormat = SimpleDateFormat(dateTimePattern) // 原始时间格式
        val targetFormat = SimpleDateFormat("yyyy-MM-dd") // 目标时间格式
        val date = originalFormat.parse(originalTime) // 解析日期
        return targetFormat.format(date) // 格式化为目标格式
    }
    
    // 将 ISO 时间转换为普通时间格式
    fun isoToDateTime(originalTime: String): String {
        // Input must have the literal 'T' separator and no zone suffix; parse failures propagate,
        // unlike in isoToChineseDate and isoToDate.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") // 原始时间格式
        val targetFormat = SimpleDateFormat(dateTimePattern) // 目标时间格式
        val date = originalFormat.parse(originalTime) // 解析日期
        return targetFormat.format(date) // 格式化为目标格式
    }
    
    // 2025-03-12T18:37:29 -> 2025年3月12日
    fun isoToChineseDate(originalTime: String): String {
        // Produces month and day without zero padding, so 09 becomes 9; any parse failure yields
        // an empty string.
        return try {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") // 原始时间格式
            val targetFormat = SimpleDateFormat("yyyy年M月d日") // 目标时间格式
            val date = originalFormat.parse(originalTime) // 解析日期
            targetFormat.format(date) // 格式化为目标格式
        } catch (e: Exception) {
            "" // 返回空字符串
        }
    }
    
    fun isoToDate(originalTime: String): String {
        return try {
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") // 原始时间格式
            val targetFormat = SimpleDateFormat("yyyy-MM-dd") // 目标时间格式
            val date = originalFormat.parse(originalTime) // 解析日期
            targetFormat.format(date) // 格式化为目标格式
        } catch (e: Exception) {
            "" // 返回空字符串
        }
    }
    
    fun isoToDotDateTime(originalTime: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") // 原始时间格式
        val targetFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss") // 目标时间格式
        val date = originalFormat.parse(originalTime) // 解析日期
        return targetFormat.format(date) // 格式化为目标格式
    }
    
    // 将 ISO 时间转换为本地时间格式
    fun isoToLocalDateTime(originalTime: String?): String {
        return try {
            // Both formats use the default locale; a null or malformed input falls into the catch
            // and yields an empty string.
            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val targetFormat = SimpleDateFormat(dateTimePattern, Locale.getDefault())
            val date = originalFormat.parse(originalTime)
            targetFormat.format(date)
        } catch (e: Exception) {
            "" // 解析失败返回空字符串
        }
    }
    
    fun parseDate(dateString: String?): Date? {
        return try {
            // DateFormat.parse reads only the leading date, so a full "yyyy-MM-dd HH:mm:ss" string
            // also parses here to midnight of that day.
            SimpleDateFormat("yyyy-MM-dd").parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * 计算两个时间字符串之间的时长，并返回格式化的时长字符串和总毫秒数。
     *
     * @param startTime 开始时间字符串，格式如 00:00:59 或 00:00:59,998
     * @param endTime 结束时间字符串，格式同上
     * @return Pair<String, Int> 第一个元素为格式化的时长字符串，如“共1分2秒”，第二个元素是总毫秒数
     */
    fun formatDuration(startTime: String, endTime: String): Pair<String, Int> {
        // Both ends are converted with parseTimeToMillis, so an unparsable time counts as 0 ms
        // rather than failing.
        val startMillis = parseTimeToMillis(startTime)
        val endMillis = parseTimeToMillis(endTime)
        val durationMillis = endMillis - startMillis
        // A zero or negative span, for example when the end time is missing and parses to 0, is
        // shown as running until the video ends.
        val durationString = if (durationMillis <= 0) {
            "至视频结束"
        } else {
            // Splits the span into whole units by integer division. For example, "00:00:59" to
            // "00:02:01,500" gives 62500 ms, which is 0 h, 1 min and 2 s, so the text is "共1分2秒".
            val hours = durationMillis / (1000 * 60 * 60)
            val minutes = (durationMillis % (1000 * 60 * 60)) / (1000 * 60)
            val seconds = (durationMillis % (1000 * 60)) / 1000
            buildString {
                append("共")
                if (hours > 0) append("${hours}小时")
                // Minutes are shown as 0 only between nonzero hours and seconds: 1 h 0 min 5 s
                // gives "共1小时0分5秒", while 1 h 0 min 0 s gives "共1小时". A positive span under one
                // second leaves just "共".
                if (minutes > 0 || (hours > 0 && seconds > 0)) append("${minutes}分")
                if (seconds > 0) append("${seconds}秒")
            }.trim()
        }
        return Pair(durationString, durationMillis)
    }
    
    fun parseTimeToMillis(startTime: String): Int {
        return try {
            // With a comma, "00:00:59,998" splits into [0, 0, 59, 998], which gives 59998 ms.
            var parts = if (startTime.contains(",")) {
                startTime.split(",", ":").map { it.toInt() }
            } else {
                // Without a comma, "00:01:01" becomes [0, 1, 1, 0], which gives 61000 ms.
                startTime.split(":").map { it.toInt() } + listOf(0) // 补0毫秒
            }
            // Fewer than three numeric parts throws IndexOutOfBoundsException, which the catch
            // turns into 0.
            val hours = parts[0]
            val minutes = parts[1]
            val seconds = parts[2]
            val millis = parts[3]
            (hours * 3600 * 1000) + (minutes * 60 * 1000) + (seconds * 1000) + millis
        } catch (e: Exception) {
            0 // 解析失败返回0
        }
    }
    
    /**
     * 将毫秒数格式化为 00:00:00 格式的时间字符串。
     *
     * @param millis 毫秒数
     * @return 格式化的时间字符串
     */
    fun formatMillisToHms(millis: Long): String {
        // Hours are not wrapped at 24. For example, 3723000 ms is 1 h, 2 min and 3 s, giving
        // "01:02:03".
        val hours = millis / (1000 * 60 * 60)
        val minutes = (millis % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (millis % (1000 * 60)) / 1000
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }
    
    fun formatNow(type: String): String {
        // type is a SimpleDateFormat pattern; an invalid pattern throws IllegalArgumentException.
        val targetFormat = SimpleDateFormat(type) // 目标时间格式
        return targetFormat.format(Date()) // 格式化为目标格式
    }
    
    /**
     * 判断当前播放时间是否在指定的时间范围内
     * @param currentTime 当前播放时间（毫秒）
     * @param startTime 开始时间（格式为"00:01:01"）
     * @param durationMillis 持续时间（毫秒）
     * @return 是否在时间范围内
     */
    fun isTimeInRange(currentTime: Long, startTime: String, durationMillis: Int): Boolean {
        val startTimeMillis = parseTimeToMillis(startTime)
        // The range is half-open: with start "00:01:01" (61000 ms) and 5000 ms, times 61000
        // through 64999 match and 66000 does not.
        return currentTime >= startTimeMillis && currentTime < (startTimeMillis + durationMillis)
    }

    fun getLastMonth(): Int {
        val cal = Calendar.getInstance()
        // Subtracting a month from January gives December of the previous year, so January gives
        // 12.
        cal.add(Calendar.MONTH, -1) // 减一个月
        return cal.get(Calendar.MONTH) + 1 // 返回月份（1-12）
    }
    
    fun getLastMonthYear(): Int {
        val cal = Calendar.getInstance()
        // In January this sets the month to -1, which the lenient Calendar rolls back to December
        // of the previous year, so the returned year drops by one.
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1) // 减一个月
        return cal.get(Calendar.YEAR) // 返回年份
    }
    
    fun getSecondsSince(openTime: String): Int {
        val dateFormat = SimpleDateFormat(dateTimePattern)
        // Throws ParseException on bad input; the result is negative when openTime lies in the
        // future.
        val startDate: Date = dateFormat.parse(openTime)
        val currentTime = Date()
        val differenceMillis = currentTime.time - startDate.time
        
        return TimeUnit.MILLISECONDS.toSeconds(differenceMillis).toInt()
    }
    
    // 构建指定年月的日期数据
    fun buildMonthCalendar(year: Int, month: Int): ArrayList<ShoppingDateBean> {
        val calendar = Calendar.getInstance()
        // today keeps the current time of day, and calendar keeps that same time below, so the
        // equality test later matches exactly one cell.
        val today = calendar.time
        val todayMillis = calendar.timeInMillis
        
        // 设置为指定年月
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The day is set to 1 first so a current day such as the 31st cannot spill into the next
        // month once a shorter month is chosen.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        
        // For a lenient Gregorian month the minimum is 1, so the loop walks days 1 through
        // daysInMonth.
        val firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        
        val dataList = ArrayList<ShoppingDateBean>()
        
        // 添加当月实际天数
        for (day in 0 until daysInMonth) {
            calendar.set(Calendar.DAY_OF_MONTH, firstDay + day)
            
            if (day == 0) {
                // 计算需要填充的空天数（周一到周日）
                val dayOfWeek = toMondayFirstWeekday(calendar.get(Calendar.DAY_OF_WEEK))
                // Adds blank cells before the first day: a month that starts on Wednesday (3) gets
                // 2 blanks, and one that starts on Monday gets none.
                repeat(dayOfWeek - 1) { index ->
                    dataList.add(ShoppingDateBean("", false, 0, false, index * -22))
                }
            }
            
            dataList.add(
                ShoppingDateBean(
                    dateNum = "${calendar.get(Calendar.MONTH) + 1}.${calendar.get(Calendar.DAY_OF_MONTH)}",
                    isSignIn = false,
                    value = 0,
                    isToday = calendar.time == today,
                    todayAfterValue = TimeUnit.MILLISECONDS.toDays(calendar.timeInMillis - todayMillis)
                        .toInt(),
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                )
            )
            
            if (day == daysInMonth - 1) {
                // 计算月末需要填充的空天数
                val endDayOfWeek = 7 - toMondayFirstWeekday(calendar.get(Calendar.DAY_OF_WEEK))
                repeat(endDayOfWeek) { index ->
                    dataList.add(ShoppingDateBean("", false, 0, false, index * -33))
                }
            }
        }
        
        return dataList
    }
    
    /**
     * 获取当日的日期字符串，格式为"2023-04-01"
     * @return 当日的日期字符串
     */
    fun getToday(): String {
        // Uses the default time zone of the device.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        val today = calendar.time
        return sdf.format(today)
    }
    
    /**
     * 获取当前月份
     * @return 当前月份
     */
    fun getCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH) + 1
    }
    
    /**
     * 获取当前年份
     * @return 当前年份
     */
    fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR)
    }
    
    // 周一到周日转换
    fun toMondayFirstWeekday(day: Int): Int {
        // Maps Calendar's Sunday-first constants to 1 (Monday) through 7 (Sunday); any other value
        // gives 0.
        return when (day) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            Calendar.SUNDAY -> 7
            else -> 0
        }
    }
    
    fun getSecondsUntil(dateTimeString: String): Int {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Throws ParseException on bad input; the result is negative once the target time has
        // passed.
        val targetDate = dateFormat.parse(dateTimeString)
        val currentTime = Date()
        val differenceMillis = targetDate.time - currentTime.time
        return TimeUnit.MILLISECONDS.toSeconds(differenceMillis).toInt()
    }
    
    fun getDaysSince(openTime: Long): Int {
        // openTime is epoch milliseconds; toDays truncates, so 36 hours ago gives 1.
        return TimeUnit.MILLISECONDS.toDays(Date().time - openTime).toInt()
    }
    
    fun formatHourMinute(dateString: String?): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return try {
            // Only ParseException is caught, and it is turned into an empty string.
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("HH:mm")
            outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
    
    fun buildWeekFoldList(): ArrayList<ShoppingDateFoldBean> {
        val calendar = Calendar.getInstance()
        val todayMillis = calendar.timeInMillis
        val today = calendar.time
        
        // With Monday as the first day of the week, the DAY_OF_WEEK values set below resolve
        // within the Monday-started week that holds today.
        calendar.firstDayOfWeek = Calendar.MONDAY
        val weekStart = calendar.firstDayOfWeek
        
        val dataList = ArrayList<ShoppingDateFoldBean>()
        // 添加昨天
        dataList.add(getYesterdayBean())
        
        // 添加本周
        for (index in 0 until 7) {
            // Each iteration sets the weekday from Calendar.MONDAY upward, keeping today's time of
            // day, so todayAfterValue is a whole-day offset.
            calendar.set(Calendar.DAY_OF_WEEK, weekStart + index)
            dataList.add(
                ShoppingDateFoldBean(
                    index, false, calendar.time == today,
                    todayAfterValue = TimeUnit.MILLISECONDS.toDays(calendar.timeInMillis - todayMillis).toInt(),
                    year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH) + 1,
                    day = calendar.get(Calendar.DAY_OF_MONTH)
                )
            )
        }
        return dataList
    }
    
    fun formatDate(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }
    
    /**
     * Always builds the entry placed before the week, with index -1 and a fixed offset of -1, from
     * the day before now.
     */
    fun getYesterdayBean(): ShoppingDateFoldBean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        
        return ShoppingDateFoldBean(
            -1, false, false, todayAfterValue = -1,
            year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
    
    fun isBeforeNow(time: String?): Boolean {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.parse(time)
            // True when now is at or after the parsed time; a parse failure falls through to
            // false.
            return Calendar.getInstance().time >= date
        } catch (e: Exception) {
        }
        return false
    }
    
    /**
     * 校验当前时间是否在指定的日期时间范围内
     * @param startDate 开始日期（格式由format指定）
     * @param endDate 结束日期（格式由format指定）
     * @param format 日期格式
     * @return 是否在范围内
     */
    fun isDateInRange(startDate: String, endDate: String, format: String): Boolean {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        try {
            val start = sdf.parse(startDate)
            val end = sdf.parse(endDate)
            val now = Date()
            
            // 获取开始日期的00:00:00时间
            val calendar = Calendar.getInstance()
            calendar.time = start
            // Clears the time fields so the range starts at 00:00:00.000 of the start day.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startDateTime = calendar.time
            
            // 获取结束日期的23:59:59时间
            calendar.time = end
            // Ends the range at the last millisecond of the end day, so both the start day and the
            // end day count in full.
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            calendar.set(Calendar.MILLISECOND, 999)
            val endDateTime = calendar.time
            
            // Both bounds are inclusive; a malformed date or format string returns false.
            return !now.before(startDateTime) && !now.after(endDateTime)
        } catch (e: Exception) {
            return false
        }
    }
    
    /**
     * 判断传入的日期是否是今天
     * @param dateStr 格式为 yyyy-MM-dd 的日期字符串
     * @return 是否是今天
     */
    fun isToday(dateStr: String?): Boolean {
        if (dateStr.isNullOrEmpty()) return false
        
        val targetDate = parseDate(dateStr) ?: return false
        // Both dates go through formatDate, so only year, month and day are compared and the time
        // of day is ignored.
        val today = Date()
        
        // 只比较年月日
        return formatDate(today) == formatDate(targetDate)
    }
    
    fun isPastTime(time: String?): Boolean {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = sdf.parse(time)
            // Same test as isBeforeNow: at or after the given time counts as past.
            return Calendar.getInstance().time >= date
        } catch (e: Exception) {
        }
        return false
    }
    
    /**
     * 判断目标时间是否尚未到达
     * @param targetTime 目标时间字符串，格式为"yyyy-MM-dd HH:mm:ss"
     * @return 是否尚未到达
     */
    fun isFutureTime(targetTime: String): Boolean {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val targetDate = format.parse(targetTime) ?: return false
            // Strictly later than now; a time equal to now is not in the future.
            Date() < targetDate
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
    
    fun isPastIsoTime(time: String?): Boolean {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = sdf.parse(time)
            // Same past test as isPastTime, but for the ISO 'T' form of the input.
            return Calendar.getInstance().time >= date
        } catch (e: Exception) {
        }
        return false
    }
    
    fun formatMonthDayTime(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("MM月dd日 HH:mm")
            // Unlike isoToChineseDate, month and day are zero-padded here.
            outputFormat.format(inputFormat.parse(dateString))
        } catch (e: Exception) {
            ""
        }
    }

    fun formatChineseDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日")
            
            val date = inputFormat.parse(dateString)
            // Zero-padded month and day; any parse failure returns an empty string.
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }
}
