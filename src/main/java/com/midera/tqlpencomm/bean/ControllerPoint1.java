/*
 * Holds a mutable point with position, width and an alpha defaulting to 255; both set overloads
 * overwrite position and width but leave alpha untouched.
 */
package com.midera.tqlpencomm.bean;

public class ControllerPoint1 {
    public float width;
    public float x;
    public float y;

    public int alpha = 255;

    public ControllerPoint1() {
    }

    public ControllerPoint1(float xv, float yv) {
        x = xv;
        y = yv;
    }

    public void set(float xv, float yv, float wv) {
        x = xv;
        y = yv;
        width = wv;
    }

    public void set(ControllerPoint1 p) {
        x = p.x;
        y = p.y;
        width = p.width;
    }
}
