package dratavia.chart;

import android.graphics.Canvas;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;

import h4.q;

import m4.j_2;

import r4.s_2;

import t4.g_2;
import t4.k_2;
import t4.l_2;

/**
 * Draws the axis labels itself so the label at selectedIndex gets selectedColor and all others
 * normalColor.
 */
public final class RadarLabelRenderer extends s_2 {

    public final RadarChart chart;
    @ColorInt public final int normalColor;
    @ColorInt public final int selectedColor;
    /**
     * -1, or any index outside the label count, highlights nothing.
     */
    public int selectedIndex = -1;

    public RadarLabelRenderer(l_2 viewPortHandler, XAxis xAxis, RadarChart chart,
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
    public void g(Canvas c) {
        if (!h.f() || !h.P()) {
            return;
        }
        q data = (q) chart.getData();
        if (data == null || data.w() == null) {
            return;
        }
        float angle = chart.getSliceAngle();
        float facto = chart.getFactor();

        g_2 center = chart.getCenterOffsets();
        g_2 pOut = g_2.c(0f, 0f);
        float labelRadius = k_2.e(14f);
        float labelRotationAngle = h.v0();

        // The label count follows the entry count of the set returned by data.w(), not the number
        // of labels given.
        int count = ((j_2) data.w()).m1();
        for (int i = 0; i < count; i++) {
            String label = h.H().a(i, h);
            // Labels sit labelRadius beyond the YRange × factor distance from the centre.
            float rOut = chart.getYRange() * facto + labelRadius;
            float a = i * angle + chart.getRotationAngle();
            k_2.B(center, rOut, a, pOut);
            int color = (i == this.selectedIndex) ? this.selectedColor : this.normalColor;
            // The colour is set before every label because all labels share one paint.
            e.setColor(color);
            m(c, label, pOut.c, pOut.d, g_2.c(0.5f, 0.5f), labelRotationAngle);
        }
        g_2.h(center);
        g_2.h(pOut);
    }
}
