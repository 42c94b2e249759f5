// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): a point in pixels.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF();
    }

    /** Points are not pooled here; kept for the library's call pattern. */
    public static void recycleInstance(MPPointF instance) {
    }
}
