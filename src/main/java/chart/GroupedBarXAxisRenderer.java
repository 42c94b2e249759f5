/*
 * Draws one X-axis label per group instead of one per value. The range from the axis minimum to
 * the maximum is split into groupCount equal groups. Each label comes from the value formatter at
 * its group's start value and is drawn at the group's centre, wrapped to the group's pixel width.
 */
package chart;

import android.graphics.Canvas;
import android.text.TextPaint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 分组柱状图的 X 轴：每组一个标签，画在组的中间，按组宽换行
 */
public final class GroupedBarXAxisRenderer extends XAxisRenderer {

    private final int groupCount;

    public GroupedBarXAxisRenderer(ViewPortHandler vph, XAxis xAxis, Transformer trans, int groupCount) {
        super(vph, xAxis, trans);
        this.groupCount = groupCount;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // A zero or negative count draws nothing, which also avoids dividing by zero below.
        if (groupCount <= 0) {
            return;
        }
        float min = mXAxis.getAxisMinimum();
        // For example, an axis from 0 to 6 with 3 groups gives a width of 2: groups start at 0, 2
        // and 4 and are centred at 1, 3 and 5.
        float groupWidth = (mXAxis.getAxisMaximum() - min) / groupCount;
        float left = (float) mTrans.getPixelForValues(min, 0f).x;
        // abs keeps the pixel span positive even if the axis runs from right to left.
        float right = (float) mTrans.getPixelForValues(min + groupWidth * groupCount, 0f).x;
        // Each label may use 90% of its group's width, so neighbouring labels never touch.
        float cellWidth = Math.max(Math.abs(right - left) / groupCount * 0.9f, 1f);
        // Copies the label paint into a TextPaint, which is the type drawMultilineText takes.
        TextPaint tp = new TextPaint(mAxisLabelPaint);
        float angle = mXAxis.getLabelRotationAngle();
        for (int i = 0; i < groupCount; i++) {
            // The formatter is given the group's start value, not its centre.
            float value = min + i * groupWidth;
            float x = (float) mTrans.getPixelForValues(value + groupWidth / 2f, 0f).x;
            // Groups whose centre lies outside the viewport after scrolling or zooming are
            // skipped.
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            if (label == null || label.isEmpty()) {
                continue;
            }
            // The cell width sets where lines wrap; the pooled instance is returned right after
            // drawing.
            FSize size = FSize.getInstance(cellWidth, 0f);
            Utils.drawMultilineText(c, label, x, pos, tp, size, anchor, angle);
            FSize.recycleInstance(size);
        }
    }
}
