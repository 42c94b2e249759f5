/*
 * Radar data renderer that draws the library's filled shape for each data set and then a small
 * filled dot at every vertex, in the set's first color. The dot positions repeat the library's
 * vertex math, including the animation phases, so the dots follow the shape while it animates.
 * bindData installs it in place of the chart's default data renderer.
 */
package dratavia.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.RadarChart;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RadarPointRenderer extends RadarChartRenderer {

    public final RadarChart chart;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarPointRenderer(@NonNull RadarChart chart,
                              @NonNull ChartAnimator animator,
                              @NonNull ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.chart = chart;
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawDataSet(Canvas canvas, IRadarDataSet dataSet, int dataSetIndex) {
        // The shape is drawn first so that the dots land on top of its outline.
        super.drawDataSet(canvas, dataSet, dataSetIndex);

        if (!dataSet.isVisible()) return;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float sliceAngle = chart.getSliceAngle();
        float factor = chart.getFactor();
        MPPointF center = chart.getCenterOffsets();
        int entryCount = dataSet.getEntryCount();
        MPPointF pOut = MPPointF.getInstance(0f, 0f);
        float radius = Utils.convertDpToPixel(3.5f);

        // 点颜色与数据系列一致
        int color = dataSet.getColor(0);
        // A color of 0, which is fully transparent, falls back to the same value that
        // RadarChartHelper uses for the per-item set.
        if (color == 0) {
            color = Color.parseColor("#3366FF");
        }
        fillPaint.setColor(color);

        for (int j = 0; j < entryCount; j++) {
            // The distance from the center is the value above the axis minimum times pixels per
            // unit, scaled by phaseY. With a minimum of 0 and a factor of 2, a value of 70 at
            // phaseY 1 sits 140 px from the center.
            float value = dataSet.getEntryForIndex(j).getY() - chart.getYChartMin();
            float radiusOffset = value * factor * phaseY;
            float angle = j * sliceAngle * phaseX + chart.getRotationAngle();
            Utils.getPosition(center, radiusOffset, angle, pOut);
            canvas.drawCircle(pOut.x, pOut.y, radius, fillPaint);
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
