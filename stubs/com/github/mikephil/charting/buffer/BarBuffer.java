// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the left, top, right, bottom of every bar of one data set, in values.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {

    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    /**
     * This stub ignores dataSetCount and containsStacks, while MPAndroidChart's BarBuffer keeps
     * both as fields.
     */
    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /**
     * This stub returns the number of floats that the last feed wrote (four per bar).
     * MPAndroidChart's buffer size() returns the full length of the array, and its feed resets the
     * write index to 0 when it finishes.
     */
    public int size() {
        return index;
    }

    private void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(IBarDataSet data) {
        index = 0;
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float x = e.getX();
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float[] vals = e.getYVals();
            if (vals == null) {
                float y = e.getY();
                float top = (mInverted ? y <= 0 : y >= 0) ? y : 0;
                float bottom = (mInverted ? y <= 0 : y >= 0) ? 0 : y;
                addBar(left, top * phaseY, right, bottom * phaseY);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float y;
                    float yStart;
                    if (value == 0f && (posY == 0f || negY == 0f)) {
                        y = value;
                        yStart = y;
                    } else if (value >= 0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }
                    float top = mInverted ? Math.min(y, yStart) : Math.max(y, yStart);
                    float bottom = mInverted ? Math.max(y, yStart) : Math.min(y, yStart);
                    addBar(left, top * phaseY, right, bottom * phaseY);
                }
            }
        }
    }
}
