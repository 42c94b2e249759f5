package com.telrarix.module_bean.pen;

import java.io.Serializable;

/**
 * One point of a handout page's handwriting: t is the stroke position (0 start, 1 move, 2 end), x
 * and y the page coordinates, color the ink colour as "#RRGGBB" (null means black).
 */
public class HandoutsPageWritingData implements Serializable {
    private int t;
    private float x;
    private float y;
    private String color;

    public HandoutsPageWritingData(int t, float x, float y, String color) {
        this.t = t;
        this.x = x;
        this.y = y;
        this.color = color;
    }

    public int getT() {
        return t;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getColor() {
        return color;
    }
}
