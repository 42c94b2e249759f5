// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): turns chart values into pixels inside the content rectangle and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float scaleX = 1f;
    private float yMin;
    private float scaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        yMin = yChartMin;
        // A zero range gives scale 1 here; in the library the infinite scale falls back to 0.
        scaleX = deltaX == 0 ? 1f : mViewPortHandler.contentWidth() / deltaX;
        scaleY = deltaY == 0 ? 1f : mViewPortHandler.contentHeight() / deltaY;
    }

    private float px(float x) {
        // Ignores the view port's zoom and pan matrix, which the library applies.
        return mViewPortHandler.contentLeft() + (x - xMin) * scaleX;
    }

    private float py(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) * scaleY;
    }

    /** Converts x, y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = px(pts[i]);
            pts[i + 1] = py(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        float top = py(r.top);
        float bottom = py(r.bottom);
        r.left = px(r.left);
        r.right = px(r.right);
        r.top = Math.min(top, bottom);
        r.bottom = Math.max(top, bottom);
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(px(x), py(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(xMin + (x - mViewPortHandler.contentLeft()) / scaleX,
                yMin + (mViewPortHandler.contentBottom() - y) / scaleY);
    }
}
