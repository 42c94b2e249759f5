/*
 * Runs when the user agrees to replace an already connected pen. It drops every existing pen
 * connection, shows the connecting dialog, then asks the backend whether the chosen device may be
 * bound, using its MAC and its Bluetooth name or a fallback label.
 */
package com.valrelia.starway.app.device;

import android.util.Log;

import com.clj.fastble.data.BleDevice;

import pen.runtime.PenRuntimeProvider;

import ui.dialog.ConfirmDialog;

public class ConnectConfirmListener implements ConfirmDialog.ConfirmListener {
    private final SearchPenActivity activity;
    private final BleDevice bleDevice;

    ConnectConfirmListener(SearchPenActivity activity, BleDevice bleDevice) {
        this.activity = activity;
        this.bleDevice = bleDevice;
    }

    @Override
    public void onConfirm() {
        PenRuntimeProvider.disconnectAll(activity.getApplicationContext());
        SearchPenActivity.showConnectDialog(activity);
        String deviceName = "未知设备";
        // Reading the name can throw SecurityException without the Bluetooth connect permission;
        // the fallback label is then kept and the check still runs.
        try { 
            if (bleDevice.getDevice() != null) {
                String name = bleDevice.getDevice().getName();
                if (name != null) deviceName = name;
            }
        } catch (SecurityException e) {
            Log.e("SearchPenActivity", "Permission missing for getName: " + e.getMessage());
        }
        SearchPenActivity.checkPenConnectable(activity, deviceName, bleDevice.getMac());
    }

    @Override
    public void onCancel() {

    }
}
