/*
 * Confirm-dialog listener that, once the user agrees to replace the current pen connection, stops
 * scanning, disconnects every pen, shows the waiting dialog and starts the backend check for the
 * chosen device. Cancelling does nothing.
 */
package com.valrelia.starway.app.device;

import android.util.Log;

import pen.runtime.PenRuntimeProvider;

import ui.dialog.ConfirmDialog;

public class ConnectConfirmCallback implements ConfirmDialog.ConfirmListener {
    private final PenCenterDialog dialog;
    private final PenDeviceAdapter.DeviceItem deviceItem;
    public ConnectConfirmCallback(PenCenterDialog dialog, PenDeviceAdapter.DeviceItem deviceItem){this.dialog=dialog;this.deviceItem=deviceItem;}
    @Override
    public void onConfirm(){
        dialog.stopScan();
        PenRuntimeProvider.disconnectAll(dialog.getContext());
        dialog.showStatusDialog();
        // The placeholder name stays when there is no BLE device, its name is null, or getName
        // throws SecurityException because the Bluetooth connect permission is missing.
        String deviceName = "未知设备";
        if (deviceItem.bleDevice != null && deviceItem.bleDevice.getDevice() != null) {
            try {
                String name = deviceItem.bleDevice.getDevice().getName();
                if (name != null) deviceName = name;
            } catch (SecurityException e) {
                Log.e("PenCenterDialog", "Permission missing for getName: " + e.getMessage());
            }
        }
        dialog.checkConnectable(deviceName, deviceItem.dto.getMac());
    }
    @Override
    public void onCancel(){}
}
