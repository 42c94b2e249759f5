// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the base of round charts: rotation angle and centre.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private float mRotationAngle = 270f;
    protected boolean mRotateEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        calculateOffsets();
    }

    /** A radar keeps room around its web for its labels (half the widest label to the sides, a line above and below), other charts 10dp; extra offsets add to it. */
    @Override
    protected void calculateOffsets() {
        float side = Utils.convertDpToPixel(10f);
        float line = side;
        if (this instanceof RadarChart && mData != null && mData.getMaxEntryCountSet() != null && mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            Paint paint = new Paint();
            paint.setTextSize(mXAxis.getTextSize());
            paint.setTypeface(mXAxis.getTypeface());
            line = Math.max(line, Utils.getLineHeight(paint));
            for (int i = 0; i < mData.getMaxEntryCountSet().getEntryCount(); i++) {
                side = Math.max(side, Utils.calcTextWidth(paint, mXAxis.getValueFormatter().getAxisLabel(i, mXAxis)) / 2f);
            }
        }
        mViewPortHandler.restrainViewPort(side + getExtraLeftOffset(), line + getExtraTopOffset(), side + getExtraRightOffset(), line + getExtraBottomOffset());
    }

    /** Labels and extra offsets may be set after the data (the app sets both after setData): the room follows them at each draw. */
    @Override
    protected void onDraw(Canvas canvas) {
        calculateOffsets();
        super.onDraw(canvas);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    @Override
    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    @Override
    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }
}
