/*
 * Immutable, serializable value that pairs a MAC address string with a battery level. Both are
 * fixed at construction and read through getters; nothing here limits the level's range.
 */
package com.valrelia.starway.app.mqtt;

import java.io.Serializable;

/** 电池电量更新事件 */
public class BatteryUpdateEvent implements Serializable {
    private final String macAddress;
    private final int batteryLevel;

    public BatteryUpdateEvent(String macAddress, int batteryLevel) {
        this.macAddress = macAddress;
        this.batteryLevel = batteryLevel;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
