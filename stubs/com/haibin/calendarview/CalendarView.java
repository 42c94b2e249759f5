// Stands in for CalendarView (com.haibin.calendarview.CalendarView, jcenter-era, not served): a
// week-day header over one month (or, with only a week view named, one week); the arrows of the
// screen page it with scrollToPre/scrollToNext, a tap selects a day. The layout may name the view
// classes with the month_view / week_view attributes.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final BaseView dayView;
    private final boolean weekMode;
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private final Calendar today;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthView = stringAttr(context, attrs, "month_view");
        String weekView = stringAttr(context, attrs, "week_view");
        weekMode = monthView == null && weekView != null;
        BaseView view = weekMode ? create(context, weekView) : create(context, monthView);
        if (view == null) {
            view = weekMode ? new DefaultWeekView(context) : new DefaultMonthView(context);
        }
        dayView = view;
        dayView.mCalendarView = this;

        LinearLayout weekBar = new LinearLayout(context);
        int barHeight = dp(40);
        for (String day : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setText(day);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.parseColor("#333333"));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(label, new LayoutParams(0, barHeight, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        addView(dayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        show();
    }

    private static String stringAttr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return null;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return array.getString(0);
        } finally {
            array.recycle();
        }
    }

    private static BaseView create(Context context, String className) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create calendar view " + className, e);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        if (today != null) {
            calendar.setCurrentDay(calendar.equals(today));
        } else {
            calendar.setCurrentDay(true);
        }
        return calendar;
    }

    /** Lays out the month (or week) holding the selected day. */
    private void show() {
        List<Calendar> items = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, weekMode ? selected.getDay() : 1);
        // Weeks here always start on Sunday, while the library can also start them on Monday or
        // Saturday through its week_start_with attribute.
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        int count = weekMode ? 7 : 42;
        for (int i = 0; i < count; i++) {
            Calendar item = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            item.setCurrentMonth(weekMode || (item.getYear() == selected.getYear() && item.getMonth() == selected.getMonth()));
            item.mergeScheme(schemeDates.get(item.toString()), "记");
            if (!schemeDates.containsKey(item.toString())) {
                item.clearScheme();
            }
            items.add(item);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        for (Calendar item : items) {
            if (item.equals(selected)) {
                selected = item;
            }
        }
        // The row height is fixed at 56dp here, while the library reads it from the
        // calendar_height attribute, where 56dp is only the default.
        dayView.setup(items, dp(56));
    }

    /**
     * No method in this stub sets interceptListener, so this always gives false and no day is
     * blocked, unlike the library, which takes one through setOnCalendarInterceptListener.
     */
    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    void onDayClick(Calendar calendar) {
        boolean monthChanged = calendar.getYear() != selected.getYear() || calendar.getMonth() != selected.getMonth();
        selected = calendar;
        show();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(selected.getYear(), selected.getMonth());
        }
    }

    /** Moves to another month (or week); the new page selects today if it holds it, else its first day. */
    private void moveTo(Calendar target) {
        boolean monthChanged = target.getYear() != selected.getYear() || target.getMonth() != selected.getMonth();
        selected = target;
        show();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(selected.getYear(), selected.getMonth());
        }
    }

    private void page(int direction) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        if (weekMode) {
            c.add(java.util.Calendar.WEEK_OF_YEAR, direction);
            moveTo(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            return;
        }
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        c.add(java.util.Calendar.MONTH, direction);
        int year = c.get(java.util.Calendar.YEAR);
        int month = c.get(java.util.Calendar.MONTH) + 1;
        moveTo(year == today.getYear() && month == today.getMonth() ? day(year, month, today.getDay()) : day(year, month, 1));
    }

    /**
     * The smoothScroll flag is ignored: the page changes at once, with no animation, even when
     * true is passed.
     */
    public void scrollToNext(boolean smoothScroll) {
        page(1);
    }

    public void scrollToPre(boolean smoothScroll) {
        page(-1);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        moveTo(day(today.getYear(), today.getMonth(), today.getDay()));
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates.clear();
        if (schemeDates != null) {
            this.schemeDates.putAll(schemeDates);
        }
        show();
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        show();
    }

    /** The listener hears the current selection at once, as a non-click selection. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }
}
