/*
 * Bridges the TQL SDK agent to the shared PenListener. SDK signals arrive through a dynamic proxy
 * that routes every TQLPenSignal method by name into handleSignal, which turns connection, dot,
 * offline and battery events into listener calls. connect, disconnect and the SDK's disconnect or
 * connect-failure signals each reset the shared offline flags, bump connectionGeneration and clear
 * pending main-thread tasks. As a result, a delayed offline-count request left from an earlier
 * connection is dropped. After a connection, the offline count is requested when the SDK reports
 * the dot type, or by a 3-second fallback. offlineDataNotificationSent suppresses repeated
 * positive counts, and offlineDownloadInProgress lets only one completion per download reach the
 * listener.
 */
package com.valrelia.starway.app.device.runtime.vendor.tql;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.midera.tqlpencomm.BLEException;
import com.midera.tqlpencomm.BLEScanner;
import com.midera.tqlpencomm.PenCommAgent;
import com.midera.tqlpencomm.bean.Dot;
import com.midera.tqlpencomm.listener.OnUpdateFirmwareListener;
import com.midera.tqlpencomm.listener.TQLPenSignal;
import com.valrelia.starway.app.device.runtime.model.PenVendor;
import com.valrelia.starway.app.device.runtime.model.PointType;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.obsator.PageIdCodec;
import app.obsator.PaperCode;
import app.obsator.PenCoordinates;
import app.obsator.PenDevice;
import app.obsator.PenPoint;

import dorvavel.FirmwareCallback;
import dorvavel.PenBackend;
import dorvavel.PenListener;
import dorvavel.ScanCallback;

public final class TqlPenBackend implements PenBackend {

    private static final String TAG = "TqlPenBackend";
    /**
     * If onReceivePenDotType has not led to an offline-count request within 3000 ms of
     * onConnected, the fallback task scheduled there requests it anyway.
     */
    private static final long OFFLINE_COUNT_FALLBACK_DELAY_MS = 3000L;

    private final PenCommAgent agent;
    private final TQLPenSignal signal;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Atomic so the compareAndSet on a finished-download signal lets exactly one completion
     * through per download started.
     */
    private final AtomicBoolean offlineDownloadInProgress = new AtomicBoolean(false);
    private PenListener listener;
    private PenDevice currentDevice;
    /**
     * volatile because these flags are written by public methods and signal callbacks and read by
     * the delayed task on the main looper, which may run on different threads.
     */
    private volatile boolean connectionReady;
    private volatile boolean offlineListRequested;
    private volatile boolean offlineListResponseReceived;
    private volatile boolean offlineDataNotificationSent;
    /**
     * Incremented on connect, disconnect, SDK disconnect and SDK connect failure; a delayed
     * offline request carrying an older value returns without doing anything.
     */
    private volatile int connectionGeneration;

    public TqlPenBackend(Application application) {
        this.agent = PenCommAgent.GetInstance(application);
        this.signal = createSignalProxy();
        // The proxy is registered at construction and registered again in start, so the agent
        // singleton points back at this backend after start.
        agent.setTQLPenSignalListener(signal);
    }

    @Override
    public void start() {
        PenCoordinates.resetScale();
        agent.setTQLPenSignalListener(signal);
    }

    @Override
    public void stop() {
        disconnect();
        clearCallbacks();
    }

    @Override
    public void scan(ScanCallback callback) {
        agent.FindAllDevices(new BLEScanner.OnBLEScanListener() {
            @Override
            public void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
                if (device != null && callback != null) {
                    callback.onDeviceFound(new PenDevice(device.getName(), device.getAddress(), PenVendor.NEW, "", ""), rssi);
                }
            }

            @Override
            public void onScanFailed(BLEException e) {
                if (callback != null) {
                    callback.onScanFailed(new IllegalStateException(e == null ? "TQL scan failed" : e.getMessage()));
                }
            }
        });
    }

    @Override
    public void connect(PenDevice device) {
        if (device == null || device.getAddress().trim().isEmpty()) {
            notifyConnectFailed(device, new IllegalArgumentException("pen address is empty"));
            return;
        }
        // Drops any fallback task still queued from a previous connection before the new
        // generation begins.
        mainHandler.removeCallbacksAndMessages(null);
        connectionGeneration++;
        currentDevice = device;
        connectionReady = false;
        offlineListRequested = false;
        offlineListResponseReceived = false;
        offlineDataNotificationSent = false;
        offlineDownloadInProgress.set(false);
        if (listener != null) {
            listener.onConnecting(device);
        }
        // The address is normalised the same way in connect, disconnect and isConnected, for
        // example "aa:bb" becomes "AA:BB" whatever the device locale.
        String address = device.getAddress().trim().toUpperCase(Locale.US);
        // If the agent already treats this address as connected, the old link and the device cache
        // are torn down before a fresh request is made.
        if (agent.isConnect(address)) {
            Log.w(TAG, "stale Tmatrix GATT cache, rebuilding connection: " + address);
            agent.disconnect(address);
            agent.stopConnect();
            agent.clearBleDevices();
        }
        boolean requested = agent.connect(address);
        // A true result only means the SDK accepted the request; success is reported later through
        // the onConnected signal.
        if (!requested) {
            notifyConnectFailed(device, new IllegalStateException("TQL SDK rejected connect request"));
        }
    }

    @Override
    public void disconnect() {
        // With no current device or a blank address, the agent's no-argument disconnect is used
        // instead.
        String address = currentDevice == null ? "" : currentDevice.getAddress();
        if (address != null && !address.trim().isEmpty()) {
            agent.disconnect(address.trim().toUpperCase(Locale.US));
        } else {
            agent.disconnect();
        }
        agent.stopConnect();
        agent.clearBleDevices();
        currentDevice = null;
        connectionReady = false;
        offlineListRequested = false;
        offlineListResponseReceived = false;
        offlineDataNotificationSent = false;
        offlineDownloadInProgress.set(false);
        // Bumping the generation here invalidates a fallback request that was captured before this
        // disconnect.
        connectionGeneration++;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setListener(PenListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearCallbacks() {
        listener = null;
    }

    @Override
    public boolean isConnected() {
        // All three checks must pass: a device was set, onConnected has arrived since the last
        // reset, and the agent reports that address as connected.
        return currentDevice != null && connectionReady && agent.isConnect(currentDevice.getAddress().trim().toUpperCase(Locale.US));
    }

    @Override
    public void syncOffline() {
        // The flag is set before the request so the matching finished signal passes compareAndSet;
        // if the request throws, the flag is cleared and the exception propagates.
        offlineDownloadInProgress.set(true);
        try {
            agent.ReqOfflineDataTransfer(true);
        } catch (RuntimeException e) {
            offlineDownloadInProgress.set(false);
            throw e;
        }
    }

    public void clearOffline() {
        agent.RemoveOfflineData();
    }

    @Override
    public void updateFirmware(File packageFile, FirmwareCallback callback) {
        if (packageFile == null || !packageFile.isFile()) {
            if (callback != null) {
                callback.onFailed(new IllegalArgumentException("firmware file is invalid"));
            }
            return;
        }
        // The agent reads the package path set here when updateMCUAndBTWith starts.
        agent.setFilePath(packageFile.getAbsolutePath());
        agent.updateMCUAndBTWith(new OnUpdateFirmwareListener() {
            @Override
            public void updateMcuStart() {
            }

            @Override
            public void updateMcuProgress(int progress) {
                // MCU and BT progress values are both forwarded unchanged to the same onProgress;
                // completion is reported only on BT success, and MCU success raises nothing.
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void updateMcuSuccess() {
            }

            @Override
            public void updateMcuFail(int error) {
                if (callback != null) {
                    callback.onFailed(new IllegalStateException("TQL MCU update failed: " + error));
                }
            }

            @Override
            public void updateBTStart() {
            }

            @Override
            public void updateBTProgress(int progress) {
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void updateBTSuccess() {
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void updateBTFail() {
                if (callback != null) {
                    callback.onFailed(new IllegalStateException("TQL BT update failed"));
                }
            }

            @Override
            public void splitFileResult(int oldType, String newName, int count, String error) {
            }

            @Override
            public void splitKeyFileResult(String address, String result) {
            }
        });
    }

    @Override
    public PenVendor getVendor() {
        return PenVendor.NEW;
    }

    @Override
    public String getManufacturer() {
        return "tmatrix";
    }

    private TQLPenSignal createSignalProxy() {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Every interface method lands here with its name and arguments, and null is
                // returned as the result.
                dispatchSignal(TqlPenBackend.this, method.getName(), args);
                return null;
            }
        };
        return (TQLPenSignal) Proxy.newProxyInstance(
                TQLPenSignal.class.getClassLoader(),
                new Class[]{TQLPenSignal.class},
                handler
        );
    }

    public static void dispatchSignal(TqlPenBackend backend, String methodName, Object[] args) {
        backend.handleSignal(methodName, args);
    }

    private void handleSignal(String name, Object[] args) {
        if ("onConnected".equals(name)) {
            PenCoordinates.resetScale();
            // connectionReady must be true before requestOfflineDataList will act, so it is set
            // before the fallback is scheduled.
            connectionReady = true;
            Log.i(TAG, "Tmatrix connected, waiting for SDK initialization before checking offline data");
            if (listener != null && currentDevice != null) {
                listener.onConnected(currentDevice);
            }
            // The fallback captures the generation current at onConnected; 3000 ms later it acts
            // only if no reset has happened in between.
            int generation = connectionGeneration;
            mainHandler.postDelayed(() -> requestOfflineDataList(generation, "fallback"), OFFLINE_COUNT_FALLBACK_DELAY_MS);
            return;
        }
        if ("onReceivePenDotType".equals(name)) {
            PenCoordinates.resetScale();
            // Uses the current generation, so this request goes ahead at once whenever the
            // connection is ready.
            requestOfflineDataList(connectionGeneration, "dotType");
            return;
        }
        if ("onDisconnected".equals(name)) {
            connectionReady = false;
            offlineListRequested = false;
            offlineListResponseReceived = false;
            offlineDataNotificationSent = false;
            offlineDownloadInProgress.set(false);
            connectionGeneration++;
            mainHandler.removeCallbacksAndMessages(null);
            if (listener != null) {
                // currentDevice is kept on an SDK disconnect, so the listener still receives the
                // device that dropped.
                listener.onDisconnected(currentDevice);
            }
            return;
        }
        if ("onConnectFailed".equals(name)) {
            connectionReady = false;
            offlineListRequested = false;
            offlineListResponseReceived = false;
            offlineDataNotificationSent = false;
            offlineDownloadInProgress.set(false);
            connectionGeneration++;
            mainHandler.removeCallbacksAndMessages(null);
            notifyConnectFailed(currentDevice, new IllegalStateException("TQL SDK connect failed"));
            return;
        }
        // A signal whose first argument is missing or of the wrong type matches no branch and is
        // ignored.
        if ("onReceiveDot".equals(name) && args != null && args.length > 0 && args[0] instanceof Dot) {
            emitPoint((Dot) args[0], false);
            return;
        }
        if ("onReceiveOfflineStrokes".equals(name) && args != null && args.length > 0 && args[0] instanceof Dot) {
            emitPoint((Dot) args[0], true);
            return;
        }
        if ("onOfflineDataList".equals(name) && args != null && args.length > 0 && args[0] instanceof Integer) {
            offlineListResponseReceived = true;
            int count = (Integer) args[0];
            Log.i(TAG, "Tmatrix offline data count received: " + args[0]
                    + ", connectionReady=" + connectionReady
                    + ", listener=" + (listener != null));
            // Only a positive count is de-duplicated: counts 5, 5, 0 reach the listener as 5 and
            // 0. With no listener the flag stays unset, so a later count can still notify.
            if (count > 0) {
                // This lock uses the same monitor as the synchronized requestOfflineDataList.
                synchronized (this) {
                    if (offlineDataNotificationSent) {
                        Log.i(TAG, "Ignore duplicate Tmatrix offline data notification: " + count);
                        return;
                    }
                    if (listener == null) {
                        return;
                    }
                    offlineDataNotificationSent = true;
                }
            }
            if (listener != null) {
                listener.onOfflineDataCount(count);
            }
            return;
        }
        if ("onStartOfflineDownload".equals(name)) {
            offlineDownloadInProgress.set(true);
            if (listener != null) {
                listener.onOfflineProgress(0);
            }
            return;
        }
        if ("onReceiveOfflineProgress".equals(name) && args != null && args.length > 0 && args[0] instanceof Integer) {
            if (listener != null) {
                listener.onOfflineProgress((Integer) args[0]);
            }
            return;
        }
        if ("onFinishedOfflineDownload".equals(name)) {
            // An explicit false argument means the download was aborted; any other argument or
            // none is treated as a finish.
            if (args != null && args.length > 0 && args[0] instanceof Boolean && !(Boolean) args[0]) {
                offlineDownloadInProgress.set(false);
                if (listener != null) {
                    listener.onOfflineDownloadAborted();
                }
                return;
            }
            // Only the first finish after a download started notifies completion; a repeated
            // finish sees false and is logged instead.
            if (offlineDownloadInProgress.compareAndSet(true, false)) {
                if (listener != null) {
                    listener.onOfflineDownloadComplete();
                }
            } else {
                Log.i(TAG, "Ignore duplicate Tmatrix offline download completion");
            }
            return;
        }
        if ("onReceivePenBattery".equals(name) && args != null && args.length > 0 && args[0] instanceof Integer) {
            if (listener != null) {
                listener.onBatteryLevel(currentDevice, (Integer) args[0]);
            }
        }
    }

    private synchronized void requestOfflineDataList(int generation, String reason) {
        // Drops stale fallback tasks from older connections and any request made before
        // onConnected.
        if (generation != connectionGeneration || !connectionReady) {
            return;
        }
        // A request that was sent but never answered may be repeated, for example by the fallback
        // after a dotType request got no response.
        if (offlineListRequested && offlineListResponseReceived) {
            return;
        }
        offlineListRequested = true;
        Log.i(TAG, "Requesting Tmatrix offline data count, reason=" + reason);
        try {
            agent.getPenOfflineDataList();
        } catch (RuntimeException e) {
            // Clearing the flag lets the next dotType signal or fallback try again.
            offlineListRequested = false;
            Log.e(TAG, "Failed to request Tmatrix offline data count", e);
        }
    }

    private void emitPoint(Dot dot, boolean offline) {
        PaperCode paperCode = new PaperCode(dot.SectionID, dot.OwnerID, dot.BookID, dot.PageID);
        // The four paper fields are packed into a single page id; the PaperCode is also passed
        // along in the point.
        long pageId = PageIdCodec.encodePaperCode(paperCode);
        // Fall back to integer plus fractional coordinates when the absolute value is missing
        float penX = dot.ab_x == 0.0f && dot.x != 0 ? dot.x + dot.fx / 100.0f : dot.ab_x;
        // Example: ab_y 0, y 12, fy 34 gives 12 + 0.34 = 12.34. When y is also 0, ab_y (0) is used
        // as is.
        float penY = dot.ab_y == 0.0f && dot.y != 0 ? dot.y + dot.fy / 100.0f : dot.ab_y;
        PointType type = mapType(dot.type);
        if (listener != null) {
            listener.onPoint(new PenPoint(pageId, penX, penY, dot.force, type, offline, PenVendor.NEW, paperCode));
        }
    }

    private PointType mapType(Dot.DotType dotType) {
        if (dotType == Dot.DotType.PEN_DOWN) {
            return PointType.DOWN;
        }
        if (dotType == Dot.DotType.PEN_MOVE) {
            return PointType.MOVE;
        }
        if (dotType == Dot.DotType.PEN_UP) {
            return PointType.UP;
        }
        // Any other dot type, including null, maps to UNKNOWN.
        return PointType.UNKNOWN;
    }

    private void notifyConnectFailed(PenDevice device, Throwable error) {
        if (listener != null) {
            listener.onConnectFailed(device, error);
        }
    }
}
