package com.midera.tqlpencomm.listener;

/** Stand-in for the TQL pen SDK (vendor AAR, not served): the pen's link coming and going. */
public interface TQLDeviceListener {
    void onConnected();

    void onDisconnected();
}
