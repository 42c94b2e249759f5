/*
 * Converts between pixels, millimetres and dot-grid units. getBitmapSizeMm gives width and height
 * as pixels / dpi × 25.4, so 600 px at 300 dpi is 50.8 mm. convertDotPoint scales a dot coordinate
 * to canvas pixels: 1000 px over 152.4 mm at spacing 1.524 gives 100 units, so dot 10 lands at
 * 100.
 */
package com.valrelia.starway.util;

import android.graphics.Bitmap;

public class DotGridUtils {
    public static final float MM_PER_INCH = 25.4f;
    public static final double MM_PER_TWENTIETH_INCH = 1.27;
    public double ratio;

    public static Double[] getBitmapSizeMm(Bitmap src, int dpi) {
        return new Double[]{Double.valueOf((src.getWidth() / (double) dpi) * MM_PER_INCH), Double.valueOf((src.getHeight() / (double) dpi) * MM_PER_INCH)};
    }

    public static float getDefaultDotSpacing() {
        return 1.524f;
    }

    public static float convertDotPoint(float dotSize, int canvasSize, float canvasSizeMm, float dotSpacing) {
        float newCanvasSize = canvasSize;
        float newCaseDeSize = canvasSizeMm / dotSpacing;
        return (dotSize * newCanvasSize) / newCaseDeSize;
    }

    public static float addPercentOffset(int value, int percent) {
        return (float) ((float) percent / 100.0d) + value;
    }
}
