package com.dalrilor.bpen.command;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.service.BluetoothLEService;

/**
 * Stand-in for the "BBB" smart-pen SDK's commands (not served). They act on the running
 * BluetoothLEService and answer through its delegate: a pen that isn't in range can't be
 * connected, and the vendor's firmware server can't be reached.
 */
public class BiBiCommand {

    public static void connect(Context context, String mac, int mode) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service == null) return;
        BlueDelegate delegate = service.getBlueDelegate();
        Pen pen = BluetoothLEService.penInRange(mac);
        if (pen == null) {
            if (delegate != null) {
                delegate.didConnectFail(null, BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED);
            }
            return;
        }
        service.setConnectedPen(pen);
        if (delegate != null) delegate.didConnect(pen, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
    }

    public static void disconnect(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service == null || service.getConnectedPen() == null) return;
        Pen pen = service.getConnectedPen();
        service.setConnectedPen(null);
        BlueDelegate delegate = service.getBlueDelegate();
        if (delegate != null) delegate.didDisconnect(pen, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }

    public static boolean isConnect(Context context) {
        return getConnectedPen() != null;
    }

    public static Pen getConnectedPen() {
        BluetoothLEService service = BluetoothLEService.getRunning();
        return service == null ? null : service.getConnectedPen();
    }

    public static void setsleeptime(Context context, int minutes) {
    }

    public static void checkFirmwareVersion(CheckVersionCallback callback) {
        callback.onError(-1, "firmware server not available");
    }

    /** Asks the pen how much written data it still holds; a simulated pen holds none. */
    public static void askPenToUpdateReminingDataBytes(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service == null || service.getConnectedPen() == null || service.getBlueDelegate() == null) return;
        service.getBlueDelegate().unsynchronizedDataWithPercentage(0f);
    }

    public static void startSynchronizationBatchDatas(Context context) {
        BluetoothLEService service = BluetoothLEService.getRunning();
        if (service == null || service.getConnectedPen() == null || service.getBlueDelegate() == null) return;
        service.getBlueDelegate().notifySyncComplete();
    }
}
