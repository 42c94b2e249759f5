package com.midera.tqlpencomm.firmware.controller;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * Stand-in for the TQL pen SDK's Bluetooth-firmware (OTA) device controller (vendor AAR, not
 * served). There is no Bluetooth link here: connecting ends disconnected and an update fails.
 */
public class Device {
    public static final int STATE_FAILED = 0;

    private final BluetoothDevice device;
    private Callback callback;
    private int otaProgress;

    public Device(BluetoothDevice device, byte[] scanRecord, int rssi) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void connect(Context context) {
        if (callback != null) callback.onDisconnected(this);
    }

    public void startOta(byte[] firmware) {
        if (callback != null) callback.onOtaStateChanged(this, STATE_FAILED);
    }

    public int getOtaProgress() {
        return otaProgress;
    }

    public interface Callback {
        void onConnected(Device device);

        void onDisconnected(Device device);

        void onServicesDiscovered(Device device);

        void onOtaStateChanged(Device device, int status);
    }
}
