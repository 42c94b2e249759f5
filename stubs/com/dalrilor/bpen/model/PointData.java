package com.dalrilor.bpen.model;

import java.io.Serializable;

/**
 * Stand-in for the "BBB" smart-pen SDK (not served): one point the pen wrote, in pen units, with
 * the page it is on and whether it starts or ends a stroke.
 */
public class PointData implements Serializable {
    private long page_id;
    private float x;
    private float y;
    private float linewidth;
    private boolean stroke_start;
    private boolean stroke_end;

    public long getPage_id() {
        return page_id;
    }

    public void setPage_id(long page_id) {
        this.page_id = page_id;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float get_x() {
        return x;
    }

    public float get_y() {
        return y;
    }

    public float getlinewidth() {
        return linewidth;
    }

    public void setLinewidth(float linewidth) {
        this.linewidth = linewidth;
    }

    public boolean isStroke_start() {
        return stroke_start;
    }

    public void setStroke_start(boolean stroke_start) {
        this.stroke_start = stroke_start;
    }

    public boolean isStroke_end() {
        return stroke_end;
    }

    public void setStroke_end(boolean stroke_end) {
        this.stroke_end = stroke_end;
    }
}
