// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): one value of a radar data set (its x is its index).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public RadarEntry(float value, Drawable icon) {
        super(0f, value, icon);
    }

    public float getValue() {
        return getY();
    }
}
