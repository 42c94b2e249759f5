/*
 * Pen vendor kinds; getAll returns a fresh array in declaration order.
 */
package com.valrelia.starway.app.device.runtime.model;

public enum  PenVendor{
    OLD,NEW,UNKNOWN;


    public static PenVendor[] getAll() {
        return new PenVendor[]{
                OLD, NEW, UNKNOWN
        };
    }
}
