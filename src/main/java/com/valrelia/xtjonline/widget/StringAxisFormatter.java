/*
 * Turns MPAndroidChart axis values into text labels, taken by position from a copy of the given
 * list.
 */
package com.valrelia.xtjonline.widget;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class StringAxisFormatter extends IndexAxisValueFormatter{
    public List<String> labels = new ArrayList<>();
    public StringAxisFormatter(List<String> strList) {
        labels.addAll(strList);
    }
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The cast truncates toward zero, so 2.7 gives index 2.
        int ceil = (int) value;
        return labels.get(ceil);
    }
}
