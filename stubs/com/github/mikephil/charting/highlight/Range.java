// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the span one part of a stacked bar covers.
package com.github.mikephil.charting.highlight;

public final class Range {
    public float from;
    public float to;

    public Range(float from, float to) {
        this.from = from;
        this.to = to;
    }

    public boolean contains(float value) {
        return value > from && value <= to;
    }
}
