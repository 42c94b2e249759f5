/*
 * Drives three WheelViews so the shown date stays within the range passed to setRange. fill
 * computes each wheel's bounds in order, year then month then day, clamps the value, rebuilds the
 * lists and adapters, and records each wheel's first value. Any wheel selection rebuilds all three
 * from the current values, then runs onChanged. getSelectedDate maps the wheel indexes back
 * through the first values. Months are 1-based inside fill and 0-based in Calendar.
 */
package dratavia.chart;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day wheels kept inside a date range. Each wheel lists only the values that the
 * range allows for the wheels before it, so the three wheels can never show a date outside it.
 */
public final class WheelDatePicker {
    private final WheelView wheelYear;
    private final WheelView wheelMonth;
    private final WheelView wheelDay;
    private final Runnable onChanged;

    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();
    private final List<String> days = new ArrayList<>();
    // The value shown at index 0 of each wheel.
    private int firstYear;
    private int firstMonth;
    private int firstDay;

    /**
     * The range is the present moment until setRange replaces it.
     */
    private Calendar min = Calendar.getInstance(Locale.CHINA);
    private Calendar max = Calendar.getInstance(Locale.CHINA);

    public WheelDatePicker(@NonNull WheelView wheelYear, @NonNull WheelView wheelMonth, @NonNull WheelView wheelDay,
                           @NonNull Runnable onChanged) {
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;
        this.wheelDay = wheelDay;
        this.onChanged = onChanged;
        // Non-cyclic wheels stop at the range edges instead of wrapping.
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelDay.setCyclic(false);
        wheelYear.setOnItemSelectedListener(index -> onWheelSelected());
        wheelMonth.setOnItemSelectedListener(index -> onWheelSelected());
        wheelDay.setOnItemSelectedListener(index -> onWheelSelected());
    }

    /**
     * Limits the wheels to min..max (whole days) and shows selected, moved into the range when it
     * lies outside.
     */
    public void setRange(@NonNull Calendar min, @NonNull Calendar max, @NonNull Calendar selected) {
        // Cloning keeps later changes to the caller's Calendars from moving the range.
        this.min = (Calendar) min.clone();
        this.max = (Calendar) max.clone();
        Calendar date = (Calendar) selected.clone();
        // The comparison uses full instants, time of day included. Only the date fields reach
        // fill, though, so clamping to min or max keeps the limit's day.
        if (date.before(this.min)) {
            date = (Calendar) this.min.clone();
        } else if (date.after(this.max)) {
            date = (Calendar) this.max.clone();
        }
        fill(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The date the wheels show, at midnight.
     */
    @NonNull
    public Calendar getSelectedDate() {
        Calendar date = Calendar.getInstance(Locale.CHINA);
        // clear resets every field, so the result is midnight of the chosen day.
        date.clear();
        date.set(firstYear + wheelYear.getCurrentItem(), firstMonth + wheelMonth.getCurrentItem() - 1,
                firstDay + wheelDay.getCurrentItem());
        return date;
    }

    private void onWheelSelected() {
        // A year or month change can shorten the following wheels, so they are refilled first.
        fill(firstYear + wheelYear.getCurrentItem(), firstMonth + wheelMonth.getCurrentItem(),
                firstDay + wheelDay.getCurrentItem());
        // Runs after the refill, so getSelectedDate already returns the clamped date.
        onChanged.run();
    }

    private void fill(int year, int month, int day) {
        int minYear = min.get(Calendar.YEAR);
        int maxYear = max.get(Calendar.YEAR);
        year = Math.max(minYear, Math.min(year, maxYear));
        // The year list always spans the whole range, whatever is selected.
        firstYear = fillList(years, minYear, maxYear, "年");

        // Month bounds narrow only in the range's first and last years. For example, a min in
        // March makes 3 the first month of minYear.
        int lastMonth = year == maxYear ? max.get(Calendar.MONTH) + 1 : 12;
        int startMonth = year == minYear ? min.get(Calendar.MONTH) + 1 : 1;
        month = Math.max(startMonth, Math.min(month, lastMonth));
        firstMonth = fillList(months, startMonth, lastMonth, "月");

        Calendar monthStart = Calendar.getInstance(Locale.CHINA);
        // Clearing first keeps leftover time fields out of the month-length lookup.
        // getActualMaximum then gives 29 for February 2024.
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        boolean isMinMonth = year == minYear && month == min.get(Calendar.MONTH) + 1;
        boolean isMaxMonth = year == maxYear && month == max.get(Calendar.MONTH) + 1;
        int startDay = isMinMonth ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = isMaxMonth ? max.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(startDay, Math.min(day, lastDay));
        firstDay = fillList(days, startDay, lastDay, "日");

        // New adapters on every fill, then each wheel is positioned by value minus its first
        // value.
        wheelYear.setAdapter(new StringWheelAdapter(years));
        wheelMonth.setAdapter(new StringWheelAdapter(months));
        wheelDay.setAdapter(new StringWheelAdapter(days));
        wheelYear.setCurrentItem(year - firstYear);
        wheelMonth.setCurrentItem(month - firstMonth);
        wheelDay.setCurrentItem(day - firstDay);
    }

    /**
     * Returns from, so the caller knows the value at index 0. When from > to, the list stays
     * empty.
     */
    private static int fillList(List<String> list, int from, int to, String unit) {
        list.clear();
        for (int value = from; value <= to; value++) {
            list.add(value + unit);
        }
        return from;
    }
}
