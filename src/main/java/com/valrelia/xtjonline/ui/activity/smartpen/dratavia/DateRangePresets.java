/*
 * Computes preset date ranges as pairs of yyyy-MM-dd strings from the device clock in the default
 * time zone: weeks starting on Monday, month to date, the last 30 days, and an empty pair that
 * stands for "all". The week presets share computeWeekRanges, which builds all four week bounds in
 * one pass. Every range ends today.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期范围预设（全部 / 上周 / 本周 / 本月 / 近30天）。
 */
public final class DateRangePresets {

    @NonNull
    public static WeekRanges currentWeekRanges() {
        // Returns the same values as computeWeekRanges.
        return computeWeekRanges();
    }

    @NonNull
    public static Pair<String, String> last30DaysRange() {
        // The end is today and the start is today minus 30 days, so the range covers 31 calendar
        // days counting both ends.
        Calendar today = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -30);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return Pair.create(format.format(start.getTime()), format.format(today.getTime()));
    }

    @NonNull
    public static Pair<String, String> thisWeekRange() {
        WeekRanges ranges = computeWeekRanges();
        return Pair.create(ranges.thisWeekStart, ranges.thisWeekEnd);
    }

    @NonNull
    public static Pair<String, String> lastWeekRange() {
        WeekRanges ranges = computeWeekRanges();
        return Pair.create(ranges.lastWeekStart, ranges.lastWeekEnd);
    }

    @NonNull
    public static Pair<String, String> thisMonthRange() {
        // Runs from the 1st of the current month to today. On the 1st, start and end are the same
        // date.
        Calendar today = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(start);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return Pair.create(format.format(start.getTime()), format.format(today.getTime()));
    }

    @NonNull
    public static Pair<String, String> emptyRange() {
        // Two empty strings. DateRangeDialogs treats this pair as the "all" preset.
        return Pair.create("", "");
    }

    @NonNull
    public static WeekRanges computeWeekRanges() {
        Calendar today = Calendar.getInstance();
        int dayOfWeek = today.get(Calendar.DAY_OF_WEEK);
        // Weeks start on Monday. Calendar.SUNDAY is the first day in Calendar numbering, so Sunday
        // steps back 6 days. Any other day uses MONDAY minus the day, for example Wednesday gives
        // 2 - 4 = -2.
        int mondayOffset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;

        Calendar thisWeekStart = (Calendar) today.clone();
        thisWeekStart.add(Calendar.DAY_OF_MONTH, mondayOffset);
        clearTime(thisWeekStart);

        Calendar lastWeekStart = (Calendar) thisWeekStart.clone();
        // Last week runs from seven days before this Monday to the day before this Monday.
        lastWeekStart.add(Calendar.DAY_OF_MONTH, -7);

        Calendar lastWeekEnd = (Calendar) thisWeekStart.clone();
        lastWeekEnd.add(Calendar.DAY_OF_MONTH, -1);
        setEndOfDay(lastWeekEnd);

        // This week ends today, not on Sunday. The end-of-day times do not affect the result,
        // because only the date part is formatted.
        Calendar thisWeekEnd = (Calendar) today.clone();
        setEndOfDay(thisWeekEnd);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return new WeekRanges(
                format.format(lastWeekStart.getTime()),
                format.format(lastWeekEnd.getTime()),
                format.format(thisWeekStart.getTime()),
                format.format(thisWeekEnd.getTime())
        );
    }

    public static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Immutable holder for the four yyyy-MM-dd bounds produced by computeWeekRanges.
     */
    public static final class WeekRanges {
        public final String lastWeekStart;
        public final String lastWeekEnd;
        public final String thisWeekStart;
        public final String thisWeekEnd;

        public WeekRanges(String lastWeekStart, String lastWeekEnd, String thisWeekStart, String thisWeekEnd) {
            this.lastWeekStart = lastWeekStart;
            this.lastWeekEnd = lastWeekEnd;
            this.thisWeekStart = thisWeekStart;
            this.thisWeekEnd = thisWeekEnd;
        }
    }
}
