package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for FastBle's BleManager (JitPack only, not served). There is no Bluetooth radio here:
 * a scan starts, finds the devices in range and ends after the rule's time-out. Nothing is in range
 * unless a test puts a simulated device there (addDeviceInRange).
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BleDevice> devicesInRange = new CopyOnWriteArrayList<>();
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::finishScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    /**
     * These log, reconnect and time-out settings are ignored here and only return this, while
     * FastBle applies them to its later connections.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMs) {
        return this;
    }

    public BleManager setConnectOverTime(long timeoutMs) {
        return this;
    }

    public BleManager setOperateTimeout(int timeoutMs) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /** Puts a (simulated) device in range of later scans. */
    public void addDeviceInRange(BleDevice device) {
        devicesInRange.add(device);
    }

    public void removeDeviceInRange(BleDevice device) {
        devicesInRange.remove(device);
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /**
     * Unlike FastBle, which throws on a null callback and answers onScanStarted(false) when
     * Bluetooth is off, this stub checks neither.
     */
    public void scan(BleScanCallback callback) {
        if (scanState != BleScanState.STATE_IDLE) {
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults.clear();
        callback.onScanStarted(true);
        for (BleDevice device : devicesInRange) {
            handler.post(() -> {
                if (scanCallback != callback) return;
                scanResults.add(device);
                callback.onLeScan(device);
                callback.onScanning(device);
            });
        }
        handler.postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        if (scanState == BleScanState.STATE_SCANNING) finishScan();
    }

    private void finishScan() {
        handler.removeCallbacks(scanTimeout);
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        scanState = BleScanState.STATE_IDLE;
        if (callback != null) callback.onScanFinished(new ArrayList<>(scanResults));
    }
}
