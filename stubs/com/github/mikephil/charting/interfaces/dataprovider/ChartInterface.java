// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): what renderers ask of any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.MPPointF;

public interface ChartInterface {

    float getXChartMin();

    float getXChartMax();

    float getYChartMin();

    float getYChartMax();

    MPPointF getCenterOffsets();

    RectF getContentRect();

    ChartData<?> getData();
}
