// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): works out an axis' label values and holds its paints.
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /**
     * This stub ignores inverted and passes min and max straight through, whereas MPAndroidChart
     * first replaces them with the values at the content edges when the chart is zoomed.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        computeAxisValues(min, max);
    }

    /** Chooses round label values between min and max, honouring label count and granularity. */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        if (mAxis.isForceLabelsEnabled()) {
            float step = (float) range / (labelCount - 1);
            mAxis.mEntryCount = labelCount;
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = min + step * i;
            }
            mAxis.mDecimals = step < 1 ? (int) Math.ceil(-Math.log10(step)) : 0;
            return;
        }
        double rawInterval = range / labelCount;
        if (mAxis.isGranularityEnabled() && rawInterval < mAxis.getGranularity()) {
            rawInterval = mAxis.getGranularity();
        }
        double magnitude = Math.pow(10, (int) Math.floor(Math.log10(rawInterval)));
        // This stub rounds up to a multiple of the power of ten, after granularity; MPAndroidChart
        // rounds to one significant digit, then applies granularity, so range 33 with 10 labels
        // gives 4 here and 3 there.
        double interval = Math.ceil(rawInterval / magnitude) * magnitude;
        double first = Math.ceil(min / interval) * interval;
        if (mAxis.isCenterAxisLabelsEnabled()) {
            first -= interval;
        }
        double last = Math.floor(max / interval) * interval;
        int n = 0;
        for (double f = first; f <= last + interval * 1e-6; f += interval) {
            n++;
        }
        mAxis.mEntryCount = n;
        mAxis.mEntries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) {
            mAxis.mEntries[i] = (float) (f == 0.0 ? 0.0 : f);
        }
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        if (mAxis.isCenterAxisLabelsEnabled()) {
            float offset = (float) interval / 2f;
            for (int i = 0; i < n; i++) {
                mAxis.mEntries[i] += offset;
            }
        }
    }
}
