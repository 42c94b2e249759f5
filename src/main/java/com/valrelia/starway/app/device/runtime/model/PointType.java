/*
 * Pen point phases DOWN, MOVE and UP plus UNKNOWN; getAll returns them in a fresh array.
 */
package com.valrelia.starway.app.device.runtime.model;

public enum PointType {
    DOWN,
    MOVE,
    UP,
    UNKNOWN;


    public static PointType[] getAll() {
        return new PointType[]{
                DOWN, MOVE, UP, UNKNOWN
        };
    }
}
