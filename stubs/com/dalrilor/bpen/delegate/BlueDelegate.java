package com.dalrilor.bpen.delegate;

import android.bluetooth.BluetoothGatt;

import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;

import java.util.List;

/** Stand-in for the "BBB" smart-pen SDK (not served): everything the pen service reports. */
public interface BlueDelegate {
    void didDiscoverWithPen(Pen pen, int rssi);

    void didConnect(Pen pen, int status, int newState);

    void didConnectFail(BluetoothGatt gatt, int status, int newState);

    void didDisconnect(Pen pen, int status, int newState);

    void notifyRealTimePointData(List<PointData> points, int packId);

    void notifyBatchPointData(List<PointData> points);

    void notifyWrittingBatchPointData(List<PointData> points);

    void notifyOfflineBatchPointData(List<PointData> points, int remainPackage);

    void notifyBoundMobile(String mobile);

    void notifyBattery(int battery);

    void notifyModel(String model);

    void notifyChargeState(int state);

    void notifyDataSynchronizationMode(int mode);

    void notifyCameraState();

    void notifyFirmwareWithNewVersion(String currentVersion);

    void notifySyncComplete();

    void unsynchronizedDataWithPercentage(float percentage);

    void notifyContinueToUseSuccess();

    void notifyContinueToUseFail();

    void accelerometerDataSendFromPenOnXYZ(float x, float y, float z, int angle);
}
