package com.telrarix.module_bean.pen;

import java.io.Serializable;

/**
 * One pen point of a page upload: t is the stroke position (0 start, 1 move, 2 end), x and y the
 * page coordinates, linewidth the pen's line width.
 */
public class HandwritingNewDotData implements Serializable {
    private int t;
    private float x;
    private float y;
    private float linewidth;

    public HandwritingNewDotData(int t, float x, float y, float linewidth) {
        this.t = t;
        this.x = x;
        this.y = y;
        this.linewidth = linewidth;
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

    public float getLinewidth() {
        return linewidth;
    }
}
