package com.midera.tqlpencomm;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.midera.tqlpencomm.bean.Dot;
import com.midera.tqlpencomm.listener.OnUpdateFirmwareListener;
import com.midera.tqlpencomm.listener.TQLPenSignal;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the TQL pen SDK's PenCommAgent (the vendor AAR part that the tree lacks; not
 * served). Scanning uses the SDK's own BLEScanner. No pen can be connected here unless a test puts
 * a simulated pen in range (attachPen); once connected, what that pen writes (writeDot) reaches the
 * signal listener, and it holds no offline data. Firmware updates fail.
 */
public class PenCommAgent {
    private static PenCommAgent instance;
    private static final Set<String> PENS_IN_RANGE = ConcurrentHashMap.newKeySet();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile TQLPenSignal signal;
    private volatile String connectedMac;
    private BLEScanner scanner;
    private String filePath;

    public static synchronized PenCommAgent GetInstance(Application application) {
        if (instance == null) instance = new PenCommAgent();
        return instance;
    }

    public static void attachPen(String mac) {
        PENS_IN_RANGE.add(mac.toUpperCase(Locale.US));
    }

    public static void detachPen(String mac) {
        PENS_IN_RANGE.remove(mac.toUpperCase(Locale.US));
    }

    public void setTQLPenSignalListener(TQLPenSignal signal) {
        this.signal = signal;
    }

    public synchronized void FindAllDevices(BLEScanner.OnBLEScanListener listener) {
        if (scanner != null) scanner.stopScan();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            listener.onScanFailed(new BLEException("Bluetooth is not available"));
            return;
        }
        scanner = new BLEScanner(listener);
        scanner.startScan();
    }

    /** Asks for a connection; the outcome comes later as onConnected or onConnectFailed. */
    public boolean connect(String mac) {
        if (mac == null) return false;
        boolean inRange = PENS_IN_RANGE.contains(mac.toUpperCase(Locale.US));
        if (inRange) connectedMac = mac;
        handler.post(() -> {
            TQLPenSignal s = signal;
            if (s == null) return;
            if (inRange) {
                s.onConnected();
            } else {
                s.onConnectFailed();
            }
        });
        return true;
    }

    public boolean isConnect(String mac) {
        return mac != null && mac.equalsIgnoreCase(connectedMac);
    }

    public void disconnect(String mac) {
        if (isConnect(mac)) disconnect();
    }

    public void disconnect() {
        if (connectedMac == null) return;
        connectedMac = null;
        TQLPenSignal s = signal;
        if (s != null) handler.post(s::onDisconnected);
    }

    public void stopConnect() {
    }

    public void clearBleDevices() {
    }

    /** A point the connected (simulated) pen wrote. */
    public void writeDot(Dot dot) {
        TQLPenSignal s = signal;
        if (connectedMac != null && s != null) handler.post(() -> s.onReceiveDot(dot));
    }

    public void getPenOfflineDataList() {
        TQLPenSignal s = signal;
        if (connectedMac != null && s != null) handler.post(() -> s.onOfflineDataList(0));
    }

    public void ReqOfflineDataTransfer(boolean start) {
        TQLPenSignal s = signal;
        if (connectedMac == null || s == null) return;
        handler.post(() -> {
            if (start) {
                s.onStartOfflineDownload(true);
                s.onFinishedOfflineDownload(true);
            } else {
                s.onStopOfflineDownload(true);
            }
        });
    }

    public void RemoveOfflineData() {
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void updateMCUAndBTWith(OnUpdateFirmwareListener listener) {
        handler.post(() -> listener.updateMcuFail(-1));
    }
}
