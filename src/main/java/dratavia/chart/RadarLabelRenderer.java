/*
 * Radar X-axis label renderer that places each label just outside the outer web ring and paints
 * one label, chosen by selectedIndex, in a second color. Labels come from the axis value formatter
 * by entry index, and positions come from the chart's slice angle, rotation and scale, so nothing
 * is drawn until the chart has data. The caller sets selectedIndex before drawing, and -1 leaves
 * every label in normalColor.
 */
package dratavia.chart;

import android.graphics.Canvas;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RadarLabelRenderer extends XAxisRendererRadarChart {

    public final RadarChart chart;
    @ColorInt public final int normalColor;
    @ColorInt public final int selectedColor;
    public int selectedIndex = -1;

    public RadarLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart,
                              @ColorInt int normalColor, @ColorInt int selectedColor) {
        super(viewPortHandler, xAxis, chart);
        this.chart = chart;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        RadarData data = chart.getData();
        if (data == null || data.getMaxEntryCountSet() == null) {
            return;
        }
        float angle = chart.getSliceAngle();
        float facto = chart.getFactor();

        MPPointF center = chart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0f, 0f);
        // getYRange() * getFactor() is the outer ring radius in pixels, so each label sits 14 dp
        // beyond it.
        float labelRadius = Utils.convertDpToPixel(14f);
        float labelRotationAngle = mXAxis.getLabelRotationAngle();

        // The label count follows the entry count of the set returned by data.getMaxEntryCountSet(), not the number
        // of labels given.
        int count = data.getMaxEntryCountSet().getEntryCount();
        for (int i = 0; i < count; i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
            float rOut = chart.getYRange() * facto + labelRadius;
            float a = i * angle + chart.getRotationAngle();
            Utils.getPosition(center, rOut, a, pOut);
            // The color is set for every label because mAxisLabelPaint is shared; without the
            // reset, the selected color would carry over to the labels drawn after it.
            int color = (i == this.selectedIndex) ? this.selectedColor : this.normalColor;
            mAxisLabelPaint.setColor(color);
            drawLabel(c, label, pOut.x, pOut.y, MPPointF.getInstance(0.5f, 0.5f), labelRotationAngle);
        }
        // Both points came from the library pool, getCenterOffsets included, and are returned
        // after the loop.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
