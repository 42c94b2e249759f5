// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): what the renderers read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Declares only part of MPAndroidChart's IDataSet, which also has methods for adding and removing
 * entries and for legend form settings.
 */
public interface IDataSet<T extends Entry> {

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T e);

    String getLabel();

    int getColor();

    int getColor(int index);

    List<Integer> getColors();

    GradientColor getGradientColor();

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();

    int getValueTextColor(int index);

    float getValueTextSize();

    Typeface getValueTypeface();

    boolean isDrawIconsEnabled();

    MPPointF getIconsOffset();

    YAxis.AxisDependency getAxisDependency();

    boolean isVisible();

    void setVisible(boolean visible);
}
