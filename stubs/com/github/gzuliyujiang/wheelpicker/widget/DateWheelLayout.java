// Stands in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker, JitPack
// only): year, month and day wheels kept within a range; each change reports the chosen date.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout implements OnWheelChangedListener {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue = DateEntity.yearOnFuture(-10);
    private DateEntity endValue = DateEntity.yearOnFuture(10);
    private int year;
    private int month;
    private int day;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setOnWheelChangedListener(this);
            addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        DateEntity today = DateEntity.today();
        year = today.getYear();
        month = today.getMonth();
        day = today.getDay();
        refresh();
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        refresh();
    }

    public void setDefaultValue(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        refresh();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    private static final class Unit implements TextProvider {
        final int value;
        final String suffix;

        Unit(int value, String suffix) {
            this.value = value;
            this.suffix = suffix;
        }

        @Override
        public String provideText() {
            return value + suffix;
        }
    }

    private static List<Unit> units(int from, int to, String suffix) {
        List<Unit> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(new Unit(i, suffix));
        }
        return list;
    }

    /** Clamps the date into the range and rebuilds the three wheels around it. */
    private void refresh() {
        long value = DateEntity.target(year, month, day).toTimeInMillis();
        if (value < startValue.toTimeInMillis()) {
            year = startValue.getYear();
            month = startValue.getMonth();
            day = startValue.getDay();
        } else if (value > endValue.toTimeInMillis()) {
            year = endValue.getYear();
            month = endValue.getMonth();
            day = endValue.getDay();
        }
        int minMonth = year == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = year == endValue.getYear() ? endValue.getMonth() : 12;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int maxDay = year == endValue.getYear() && month == endValue.getMonth()
                ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(minDay, Math.min(day, maxDay));
        // The unit suffix is written into each item's text, so the wheels show entries such as
        // "2024年". AndroidPicker's DateWheelLayout instead shows bare numbers, with the labels in
        // separate views.
        yearWheel.setData(units(startValue.getYear(), endValue.getYear(), "年"));
        yearWheel.setDefaultPosition(year - startValue.getYear());
        monthWheel.setData(units(minMonth, maxMonth, "月"));
        monthWheel.setDefaultPosition(month - minMonth);
        dayWheel.setData(units(minDay, maxDay, "日"));
        dayWheel.setDefaultPosition(day - minDay);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        int value = ((Unit) view.getData().get(position)).value;
        if (view == yearWheel) {
            year = value;
        } else if (view == monthWheel) {
            month = value;
        } else {
            day = value;
        }
        refresh();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(year, month, day);
        }
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
