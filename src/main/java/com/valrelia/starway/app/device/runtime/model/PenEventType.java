/*
 * Lists the kinds of pen events: connection states, battery, pen points and offline data transfer
 * stages.
 */
package com.valrelia.starway.app.device.runtime.model;

public enum PenEventType {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    CONNECT_FAILED,
    BATTERY,
    POINT,
    OFFLINE_STARTED,
    OFFLINE_PROGRESS,
    OFFLINE_FINISHED;


    /**
     * Returns a new array on each call, in declaration order.
     */
    public static PenEventType[] getAll() {
        return new PenEventType[]{
                CONNECTING, CONNECTED, DISCONNECTED, CONNECT_FAILED,
                BATTERY, POINT, OFFLINE_STARTED, OFFLINE_PROGRESS,
                OFFLINE_FINISHED
        };
    }

}
