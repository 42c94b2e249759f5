// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): works out the value steps (web rings) of a radar chart.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRendererRadarChart extends YAxisRenderer {

    public YAxisRendererRadarChart(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        super(viewPortHandler, yAxis, null);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        computeAxisValues(min, max);
        if (mYAxis.mEntryCount > 0 && mYAxis.mEntries[0] <= min) {
            float[] rings = new float[mYAxis.mEntryCount - 1];
            System.arraycopy(mYAxis.mEntries, 1, rings, 0, rings.length);
            mYAxis.mEntries = rings;
            mYAxis.mEntryCount = rings.length;
        }
    }
}
