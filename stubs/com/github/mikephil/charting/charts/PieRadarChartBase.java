// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the base of round charts: rotation angle and centre.
package com.github.mikephil.charting.charts;

import android.content.Context;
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

    @Override
    protected void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, getExtraLeftOffset()),
                Math.max(minOffset, getExtraTopOffset()),
                Math.max(minOffset, getExtraRightOffset()),
                Math.max(minOffset, getExtraBottomOffset()));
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
