// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): a radar (spider web) chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.renderer.YAxisRendererRadarChart;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {

    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;
    private YAxis mYAxis;
    protected YAxisRendererRadarChart mYAxisRenderer;
    protected XAxisRendererRadarChart mXAxisRenderer;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mWebLineWidth = Utils.convertDpToPixel(1.5f);
        mInnerWebLineWidth = Utils.convertDpToPixel(0.75f);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
        mYAxisRenderer = new YAxisRendererRadarChart(mViewPortHandler, mYAxis, this);
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        IRadarDataSet most = mData.getMaxEntryCountSet();
        mXAxis.calculate(0, most == null ? 0 : most.getEntryCount());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        mYAxisRenderer.computeAxis(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum, mYAxis.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !mViewPortHandler.hasChartDimens()) {
            return;
        }
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        // Only the spoke labels are drawn: the y axis labels, legend and description, which the
        // library's radar chart draws, are left out here.
        mXAxisRenderer.renderAxisLabels(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        mRenderer.drawValues(canvas);
    }

    /** Pixels per value unit from the centre to the web's edge. */
    public float getFactor() {
        float size = Math.min(mViewPortHandler.contentWidth() / 2f, mViewPortHandler.contentHeight() / 2f);
        // A zero y range gives 0 here, where the library divides with no check.
        return mYAxis.mAxisRange == 0 ? 0 : size / mYAxis.mAxisRange;
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        IRadarDataSet most = mData == null ? null : mData.getMaxEntryCountSet();
        int count = most == null ? 0 : most.getEntryCount();
        // A missing or empty largest set gives 0 here; the library divides by that set's entry
        // count with no check.
        return count == 0 ? 0 : 360f / count;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public float getYRange() {
        return mYAxis.mAxisRange;
    }

    @Override
    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    @Override
    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = Utils.convertDpToPixel(width);
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }
}
