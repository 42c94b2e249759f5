package dratavia.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.RadarChart;

import m4.j_2;

import r4.n_2;

import t4.g_2;
import t4.k_2;
import t4.l_2;

/**
 * Draws a filled dot at every vertex of each visible data set, on top of what the superclass
 * draws.
 */
public final class RadarPointRenderer extends n_2 {

    public final RadarChart chart;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarPointRenderer(@NonNull RadarChart chart,
                              @NonNull e4.a_2 animator,
                              @NonNull l_2 viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.chart = chart;
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void r(Canvas canvas, j_2 dataSet, int dataSetIndex) {
        // The superclass runs first, so the dots are drawn above the set's own shapes.
        super.r(canvas, dataSet, dataSetIndex);

        if (!dataSet.isVisible()) return;

        float phaseX = b.h();
        float phaseY = b.i();
        float sliceAngle = chart.getSliceAngle();
        float factor = chart.getFactor();
        g_2 center = chart.getCenterOffsets();
        int entryCount = dataSet.m1();
        g_2 pOut = g_2.c(0f, 0f);
        float radius = k_2.e(3.5f);

        // 点颜色与数据系列一致
        int color = dataSet.Z0(0);
        // Colour 0 is fully transparent, so it falls back to the fixed blue to keep the dots
        // visible.
        if (color == 0) {
            color = Color.parseColor("#3366FF");
        }
        fillPaint.setColor(color);

        for (int j = 0; j < entryCount; j++) {
            // The vertex distance is measured from the chart's Y minimum and scaled by phaseY.
            // phaseX scales the angle, so the dots follow the animation.
            float value = dataSet.k(j).d() - chart.getYChartMin();
            float radiusOffset = value * factor * phaseY;
            float angle = j * sliceAngle * phaseX + chart.getRotationAngle();
            k_2.B(center, radiusOffset, angle, pOut);
            canvas.drawCircle(pOut.c, pOut.d, radius, fillPaint);
        }

        g_2.h(center);
        g_2.h(pOut);
    }
}
