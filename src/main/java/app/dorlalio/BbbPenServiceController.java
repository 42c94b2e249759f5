/*
 * Runs the pen connection controller on Android. It starts and binds the pen library's
 * BluetoothLEService, receives its BlueDelegate callbacks, and turns pen points into EventBus
 * events and Room rows. start() checks permissions, brings up the matching backend, registers a
 * Bluetooth state receiver and may reconnect a saved pen once the server's binding list confirms
 * it; stop() undoes these steps and shuts down the executors. Realtime points and offline points
 * are written on separate single-thread executors. While offline data is being saved, realtime
 * batches wait in a queue. Offline progress averages the download percent with the share of pages
 * persisted.
 */
package app.dorlalio;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dalrilor.bpen.binder.BiBiBinder;
import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.delegate.BlueDelegate;
import com.dalrilor.bpen.model.Pen;
import com.dalrilor.bpen.model.PointData;
import com.dalrilor.bpen.service.BluetoothLEService;
import com.telrarix.module_bean.pen.HandwritingNewDotData;
import com.telrarix.module_bean.pen.PageNewDotDataBeanItem;
import com.telrarix.module_bean.pen.PenRelatedData;
import com.telrarix.module_bean.user.UserInfo;
import com.telrarix.module_http.base.BaseObserver;
import com.valrelia.starway.app.mqtt.BatteryUpdateEvent;
import com.valrelia.starway.app.mqtt.SmartPenSyncService;
import com.valrelia.starway.bean.Events;
import com.valrelia.starway.commonjetpackmvvm.util.EventBusUtils;
import com.valrelia.starway.room.PendingStrokeDao;
import com.valrelia.starway.room.SimpleMyDataBase;

import app.db.entity.HandoutPendingStrokeEntity;
import app.api.PenWrittenApi;
import pen.runtime.PenRuntimeProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import account.AccountHolder;

/**
 * Keeps the running controller in a static field, set by start and cleared by stop, so the static
 * startActiveBbbService can reach it without holding a reference.
 */
public class BbbPenServiceController {
    private static final String logTag = "PenServiceController";

    /**
     * Set in start only after the permission check passes. Cleared in stop only while it still
     * points at this object, so stopping an older controller never unsets a newer one.
     */
    private static volatile BbbPenServiceController instance;
    /**
     * Static, so it outlives instances. On the first start in a process with a BBB device type,
     * the saved-pen reconnect in start is skipped; on later starts it can run.
     */
    private static boolean firstStart = true;

    private Context context;
    private BluetoothLEService bleService = null;
    /**
     * Set when a pen is accepted in onPenConnected and cleared on disconnect or stop.
     * unsynchronizedDataWithPercentage falls back to the manager's connected MAC when this is
     * empty.
     */
    private volatile String penAddress;
    /**
     * connected and binding are set by the service connection, and binding is also set before
     * bindService. Either flag makes startBbbService return early, which prevents a second bind.
     * bound records a successful bindService, so stop only unbinds what was bound.
     */
    private boolean connected = false;
    private boolean binding = false;
    private boolean bound = false;
    private boolean started = false;
    /**
     * Lets only the first battery reading after a connection post a BatteryUpdateEvent.
     * didDisconnect and didConnectFail set it back to true.
     */
    private boolean batteryReportEnabled = true;
    private PendingStrokeDao dotDao;

    /**
     * Each single-thread executor keeps Room writes of its kind in arrival order. stop shuts both
     * down, and start replaces any that were shut down.
     */
    private volatile ExecutorService localSaveExecutor = Executors.newSingleThreadExecutor();
    private volatile ExecutorService offlineSaveExecutor = Executors.newSingleThreadExecutor();
    /**
     * Holds copies of realtime batches that arrived while offlineSaving was true.
     * realtimeCachePending tells flushCachedRealtime whether there is anything to drain.
     */
    private final ConcurrentLinkedQueue<List<PointData>> pendingRealtimeBatches = new ConcurrentLinkedQueue<>();
    private final AtomicBoolean offlineSaving = new AtomicBoolean(false);
    private final AtomicBoolean realtimeCachePending = new AtomicBoolean(false);
    /**
     * pageCount counts pages queued for offline persist, and persistedCount counts pages actually
     * written. combinedProgress is the highest combined percent posted so far. All three are reset
     * when a charging pen reports a positive unsynced percentage.
     */
    private final AtomicInteger pageCount = new AtomicInteger(0);
    private final AtomicInteger persistedCount = new AtomicInteger(0);
    private final AtomicInteger combinedProgress = new AtomicInteger(0);
    /**
     * Set when any offline page insert throws. onOfflineSyncFinished then reports completion with
     * 0 instead of 100.
     */
    private final AtomicBoolean offlineFailed = new AtomicBoolean(false);
    /**
     * Last download percent from the pen, clamped to 0 to 100. Each persisted page reuses it to
     * recompute combined progress.
     */
    private volatile int offlineProgress = 0;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to BiBiBinder to reach the service. The delegate is registered as
            // soon as the service arrives, so pen callbacks start reaching this controller.
            connected = true;
            binding = true;
            bleService = ((BiBiBinder) iBinder).getService();
            bleService.setblueDelegate(blueDelegate);
            Log.i(logTag, "BBB BluetoothLEService connected and BlueDelegate registered");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing connected and binding lets the next startBbbService start and bind the
            // service again.
            connected = false;
            binding = false;
            bleService = null;
            Log.w(logTag, "BBB BluetoothLEService disconnected");
        }
    };

    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only adapter state changes are handled; any other action is ignored.
            if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                return;
            }

            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            // Both the on and turning-on states start the backend. startBbbService returns early
            // while connected or binding, so the second of the two broadcasts adds no extra bind.
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_TURNING_ON) {
                if (PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType())) {
                    startBbbService();
                } else {
                    PenRuntimeProvider.getRuntime(BbbPenServiceController.this.context);
                }
            } else if ((state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF)
                    && PenConnectionManager.getInstance().isConnected()) {
                // Evaluated before disconnectBbb runs. DeviceDisconnected is posted here only for
                // a BBB device type, and the adapter-off branch acts only while the manager
                // reports a connection.
                boolean needDisconnectEvent = PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType());
                disconnectBbb();
                if (needDisconnectEvent) {
                    EventBusUtils.INSTANCE.postEvent(new Events.DeviceDisconnected());
                }
            }
        }
    };

    public static void startActiveBbbService(Context context) {
        // Reaches the running controller through the static instance. If no controller has
        // started, or it was stopped, this only logs.
        BbbPenServiceController controller = instance;
        if (controller != null && controller.started) {
            controller.startBbbService();
        } else {
            Log.w(logTag, "Cannot start BBB service: no active PenServiceController");
        }
    }

    private final BlueDelegate blueDelegate = new BlueDelegate() {
        @Override
        public void notifyRealTimePointData(List<PointData> pointDrawArray, int packId) {
            // An empty batch returns before the last element is read, which would otherwise throw.
            if (pointDrawArray.isEmpty()) {
                return;
            }

            // A trailing (0, 0) point marks the stroke end; move the flag onto the last real point
            PointData lastPoint = pointDrawArray.get(pointDrawArray.size() - 1);
            // Example: for A, B and a stroke-end point at (0, 0), the copy holds A and B, with B
            // marked as stroke end. A one-point batch skips this branch because the size must
            // exceed 1; its (0, 0) point is then removed by the filter below.
            if (lastPoint.isStroke_end() && lastPoint.get_x() == 0f && lastPoint.get_y() == 0f && pointDrawArray.size() > 1) {
                List<PointData> realPoints = new ArrayList<>();
                for (int i = 0; i < pointDrawArray.size() - 1; i++) {
                    PointData point = pointDrawArray.get(i);
                    if (i == pointDrawArray.size() - 2) {
                        point.setStroke_end(true);
                    }
                    realPoints.add(point);
                }

                for (int i = 0; i < realPoints.size(); i++) {
                    PointData point = realPoints.get(i);
                    if (point.get_x() != 0f || point.get_y() != 0f) {
                        // Each nonzero point is posted as a sticky ReceiveDot flagged true before
                        // any saving, so drawing does not wait for the database.
                        EventBusUtils.INSTANCE.postStickyEvent(new Events.ReceiveDot(point, true));
                    }
                }
                // Points at (0, 0) are dropped before saving, so only real coordinates reach Room.
                realPoints.removeIf(p -> p.get_x() == 0f && p.get_y() == 0f);
                saveRealtimePoints(realPoints);
            } else {
                for (int i = 0; i < pointDrawArray.size(); i++) {
                    if (pointDrawArray.get(i).get_x() != 0f || pointDrawArray.get(i).get_y() != 0f) {
                        PointData point = pointDrawArray.get(i);
                        EventBusUtils.INSTANCE.postStickyEvent(new Events.ReceiveDot(point, true));
                    }
                }
                // removeIf changes the list the service passed in. Only the remaining points are
                // saved.
                pointDrawArray.removeIf(p -> p.get_x() == 0f && p.get_y() == 0f);
                saveRealtimePoints(pointDrawArray);
            }
        }

        @Override
        public void notifyBatchPointData(List<PointData> pointDrawArray) {
        }

        @Override
        public void notifyBoundMobile(String mobile) {
            // The toast must be shown on a thread with a running looper
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context, "\u8fde\u63a5\u5931\u8d25\uff0c\u7b14\u5df2\u7ecf\u88ab\u7ed1\u5b9a\u3002", Toast.LENGTH_LONG).show());
            // Runs right after the toast is queued; the toast text is shown as given.
            BiBiCommand.disconnect(context);
        }

        @Override
        public void notifyBattery(final int battery) {
            // Every reading updates the manager and posts ReceiveStatus. The one-shot flag below
            // limits how often BatteryUpdateEvent is sent.
            PenConnectionManager.getInstance().setBatteryLevel(battery);
            EventBusUtils eventBus = EventBusUtils.INSTANCE;
            eventBus.postEvent(new Events.ReceiveStatus(battery));

            if (batteryReportEnabled) {
                batteryReportEnabled = false;
                eventBus.postEvent(new BatteryUpdateEvent(PenConnectionManager.getInstance().getConnectedMac(), battery));
            }
        }

        @Override
        public void notifyModel(String model) {
        }

        @Override
        public void notifyChargeState(int state) {
        }

        @Override
        public void notifyWrittingBatchPointData(List<PointData> pointDrawArray) {
            if (pointDrawArray.isEmpty()) {
                return;
            }

            // Set before saving and cleared by onOfflineSyncFinished or a disconnect. While it is set,
            // realtime batches are queued in pendingRealtimeBatches instead of being written.
            offlineSaving.set(true);
            // A trailing (0, 0) point marks the stroke end; move the flag onto the last real point
            PointData lastPoint = pointDrawArray.get(pointDrawArray.size() - 1);
            if (lastPoint.isStroke_end() && lastPoint.get_x() == 0f && lastPoint.get_y() == 0f && pointDrawArray.size() > 1) {
                List<PointData> realPoints = new ArrayList<>();
                for (int i = 0; i < pointDrawArray.size() - 1; i++) {
                    PointData point = pointDrawArray.get(i);
                    if (i == pointDrawArray.size() - 2) {
                        point.setStroke_end(true);
                    }
                    realPoints.add(point);
                }

                for (int i = 0; i < realPoints.size(); i++) {
                    PointData point = realPoints.get(i);
                    if (point.get_x() != 0f || point.get_y() != 0f) {
                        // Offline dots are posted with the flag false, and only while the manager
                        // reports a connection. The points are still saved either way.
                        if (PenConnectionManager.getInstance().isConnected()) {
                            EventBusUtils.INSTANCE.postStickyEvent(new Events.ReceiveDot(point, false));
                        }
                    }
                }
                realPoints.removeIf(p -> p.get_x() == 0f && p.get_y() == 0f);
                saveOfflinePoints(realPoints);
            } else {
                for (int i = 0; i < pointDrawArray.size(); i++) {
                    if (pointDrawArray.get(i).get_x() != 0f || pointDrawArray.get(i).get_y() != 0f) {
                        PointData point = pointDrawArray.get(i);
                        if (PenConnectionManager.getInstance().isConnected()) {
                            EventBusUtils.INSTANCE.postStickyEvent(new Events.ReceiveDot(point, false));
                        }
                    }
                }
                pointDrawArray.removeIf(p -> p.get_x() == 0f && p.get_y() == 0f);
                saveOfflinePoints(pointDrawArray);
            }
        }

        @Override
        public void notifyOfflineBatchPointData(List<PointData> pointDrawArray, int remainpackage) {
            if (pointDrawArray.isEmpty()) {
                return;
            }

            // Same rule as notifyWrittingBatchPointData: realtime saving stays deferred until
            // onOfflineSyncFinished or a disconnect clears this.
            offlineSaving.set(true);
            // A trailing (0, 0) point marks the stroke end; move the flag onto the last real point
            PointData lastPoint = pointDrawArray.get(pointDrawArray.size() - 1);
            // Handles the trailing stroke-end point exactly like the writing callback above. Both
            // paths end in saveOfflinePoints, which counts pages toward persist progress.
            if (lastPoint.isStroke_end() && lastPoint.get_x() == 0f && lastPoint.get_y() == 0f && pointDrawArray.size() > 1) {
                List<PointData> realPoints = new ArrayList<>();
                for (int i = 0; i < pointDrawArray.size() - 1; i++) {
                    PointData point = pointDrawArray.get(i);
                    if (i == pointDrawArray.size() - 2) {
                        point.setStroke_end(true);
                    }
                    realPoints.add(point);
                }

                for (int i = 0; i < realPoints.size(); i++) {
                    PointData point = realPoints.get(i);
                    if (point.get_x() != 0f || point.get_y() != 0f) {
                        if (PenConnectionManager.getInstance().isConnected()) {
                            EventBusUtils.INSTANCE.postStickyEvent(new Events.ReceiveDot(point, false));
                        }
                    }
                }
                realPoints.removeIf(p -> p.get_x() == 0f && p.get_y() == 0f);
                saveOfflinePoints(realPoints);
            } else {
                for (int i = 0; i < pointDrawArray.size(); i++) {
                    if (pointDrawArray.get(i).get_x() != 0f || pointDrawArray.get(i).get_y() != 0f) {
                        PointData point = pointDrawArray.get(i);
                        if (PenConnectionManager.getInstance().isConnected()) {
                            EventBusUtils.INSTANCE.postStickyEvent(new Events.ReceiveDot(point, false));
                        }
                    }
                }
                pointDrawArray.removeIf(p -> p.get_x() == 0f && p.get_y() == 0f);
                saveOfflinePoints(pointDrawArray);
            }
        }

        @Override
        public void notifyDataSynchronizationMode(int mode) {
        }

        @Override
        public void notifyCameraState() {
        }

        @Override
        public void notifyFirmwareWithNewVersion(final String currentVersion) {
            // The firmware version is stored and the pen's sleep time is set to 30 before the
            // server check.
            PenConnectionManager.getInstance().setFirmwareVersion(currentVersion);
            BiBiCommand.setsleeptime(context, 30);

            // The version check runs one second later on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("notifyFirmwareWithNewVersion", "currentVersion: " + currentVersion);
                    BiBiCommand.checkFirmwareVersion(new CheckVersionCallback() {
                        @Override
                        public void callback(int status, String newVersion, String newVersionUrl) {
                            Log.e("checkFirmwareVersion", "newVersion\uff1a" + newVersion + " " + newVersionUrl);
                            // Any difference in the version string counts as a new version. That
                            // case posts ReceiveNewVersion, leaves checked unset and sends no
                            // further pen command.
                            if (!newVersion.equals(currentVersion)) {
                                PenConnectionManager.getInstance().setNewVersionAvailable(true);
                                EventBusUtils.INSTANCE.postEvent(new Events.ReceiveNewVersion(newVersion, newVersionUrl));
                            } else {
                                // A matching version and onError both mark the check done and send
                                // askPenToUpdateReminingDataBytes to the pen.
                                PenConnectionManager.getInstance().setNewVersionAvailable(false);
                                PenConnectionManager.getInstance().setChecked(true);
                                BiBiCommand.askPenToUpdateReminingDataBytes(context);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            Log.e("checkFirmwareVersion", "onError\uff1a" + errorCode + " " + message);
                            PenConnectionManager.getInstance().setNewVersionAvailable(false);
                            PenConnectionManager.getInstance().setChecked(true);
                            BiBiCommand.askPenToUpdateReminingDataBytes(context);
                        }
                    });
                }
            }, 1000);
        }

        @Override
        public void notifySyncComplete() {
            // Ignored when the manager reports no connection. onOfflineSyncFinished is queued on
            // the single-thread offline executor, so it runs after every page persist task queued
            // before it and sees the final counts.
            if (PenConnectionManager.getInstance().isConnected()) {
                offlineProgress = 100;
                Log.i(logTag, "BBB offline download complete, waiting for Room persist. persist="
                        + persistedCount.get() + "/" + pageCount.get()
                        + ", failed=" + offlineFailed.get());
                offlineSaveExecutor.execute(this::onOfflineSyncFinished);
            }
        }

        private void onOfflineSyncFinished() {
            PenConnectionManager.getInstance().setSync(true);
            // Any failed page turns the final report into a finished event with 0. Otherwise every
            // queued page was persisted, so persist percent and download are both 100 and combined
            // progress reaches 100.
            if (offlineFailed.get()) {
                EventBusUtils eventBus = EventBusUtils.INSTANCE;
                eventBus.postEvent(new Events.ReceiveOfflineProgress(true, 0));
                eventBus.postEvent(Events.OfflineSyncProgress.receiving(0, true));
            } else {
                EventBusUtils eventBus = EventBusUtils.INSTANCE;
                eventBus.postEvent(new Events.ReceiveOfflineProgress(true, 100));
                updateOfflineProgress(100, true);
            }
            // Cleared last, so realtime batches save directly again only after the final report.
            // Cached batches are written by the next realtime save.
            offlineSaving.set(false);
        }

        @Override
        public void unsynchronizedDataWithPercentage(float percentage) {
            Log.e("DataWithPercentage", "percentage: " + percentage);
            boolean penReady = PenConnectionManager.getInstance().isPenReady();

            // Each case needs a connected, ready pen. Charging with nothing left ends the flow;
            // not charging with data left reports progress; charging with data left resets
            // counters for a new download. Other combinations, such as not charging at 0, do
            // nothing.
            if (PenConnectionManager.getInstance().isConnected() && percentage <= 0f
                    && penReady && PenConnectionManager.getInstance().isCharging()) {
                String mac = penAddress;
                if (TextUtils.isEmpty(mac)) {
                    mac = PenConnectionManager.getInstance().getConnectedMac();
                }
                EventBusUtils.INSTANCE.postEvent(new Events.OfflineSyncFlowFinished(mac));
            } else if (PenConnectionManager.getInstance().isConnected() && percentage > 0f
                    && penReady && !PenConnectionManager.getInstance().isCharging()) {
                // Rounded and clamped, so 37.6 gives 38 and 120 gives 100. ReceiveOfflineProgress
                // gets the rounded value without the clamp.
                offlineProgress = Math.max(0, Math.min(100, Math.round(percentage)));
                Log.i(logTag, "BBB offline download progress=" + offlineProgress + "%, persist=" + persistedCount.get() + "/" + pageCount.get());
                EventBusUtils.INSTANCE.postEvent(new Events.ReceiveOfflineProgress(false, Math.round(percentage)));
                updateOfflineProgress(offlineProgress, false);
            } else if (PenConnectionManager.getInstance().isConnected() && percentage > 0f
                    && PenConnectionManager.getInstance().isCharging() && penReady) {
                // Sync is marked false and every counter returns to 0. This lets combinedProgress
                // rise again from the bottom for the next download.
                PenConnectionManager.getInstance().setSync(false);
                offlineProgress = 0;
                pageCount.set(0);
                persistedCount.set(0);
                combinedProgress.set(0);
                offlineFailed.set(false);
                EventBusUtils.INSTANCE.postEvent(new Events.ReceiveOffline(percentage));
            }
        }

        @Override
        public void notifyContinueToUseSuccess() {
        }

        @Override
        public void notifyContinueToUseFail() {
            // A failed continue-to-use reply ends the connection through the pen library.
            BiBiCommand.disconnect(context);
        }

        @Override
        public void accelerometerDataSendFromPenOnXYZ(float x, float y, float z, int jiaodu) {
        }

        @Override
        public void didConnect(Pen bluetoothDevice, int status, int newState) {
            // While the selected device type is not BBB, any connect callback disconnects the pen
            // and stops here. A RuntimeException from that disconnect is swallowed.
            if (!PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType())) {
                Log.w(logTag, "Ignoring BBB callback for non-BBB manufacturer");
                try {
                    BiBiCommand.disconnect(context);
                } catch (RuntimeException ignored) {
                }
                return;
            }
            // A pen matching the connecting MAC, which is cleared by the match, is verified
            // against the server binding list. A pen matching the already connected MAC (ignoring
            // case) is accepted at once. Any other pen is verified, and a null device does
            // nothing.
            if (bluetoothDevice != null && PenConnectionManager.getInstance().matchAndClearConnectingMac(bluetoothDevice.getAddress())) {
                disconnectAutoConnectedPen(bluetoothDevice);
            } else if (bluetoothDevice != null) {
                String connectedMac = PenConnectionManager.getInstance().getConnectedMac();
                if (!TextUtils.isEmpty(connectedMac) && connectedMac.equalsIgnoreCase(bluetoothDevice.getAddress())) {
                    onPenConnected(bluetoothDevice);
                } else {
                    disconnectAutoConnectedPen(bluetoothDevice);
                }
            }
        }

        @Override
        public void didDiscoverWithPen(Pen bluetoothDevice, int RSSI) {
        }

        @Override
        public void didConnectFail(BluetoothGatt gatt, int status, int newState) {
            // Marks the manager disconnected and rearms the battery report, without posting a
            // disconnect event.
            PenConnectionManager.getInstance().setConnected(false);
            batteryReportEnabled = true;
            Log.e("BlueDelegate", "BiBiCommand didConnectFail");
        }

        @Override
        public void didDisconnect(Pen bluetoothDevice, int status, int newState) {
            // State reset and the event happen only on a real transition from connected.
            // penAddress and offlineSaving are cleared on every call, so a disconnect during sync
            // unblocks realtime saving.
            if (newState == BluetoothProfile.STATE_DISCONNECTED && PenConnectionManager.getInstance().isConnected()) {
                PenConnectionManager.getInstance().setConnected(false);
                PenConnectionManager.getInstance().setChecked(false);
                batteryReportEnabled = true;
                EventBusUtils.INSTANCE.postEvent(new Events.DeviceDisconnected());
            }
            penAddress = null;
            offlineSaving.set(false);
            Log.e("BlueDelegate", "BiBiCommand didDisconnect " + status + " " + newState);
        }
    };

    public void start(Context appContext) {
        // Repeated calls while started return at once. context is set before the permission check,
        // so it holds the application context even when start returns early and started stays
        // false.
        if (started) {
            return;
        }

        context = appContext.getApplicationContext();
        if (!hasBluetoothPermissions()) {
            Log.w(logTag, "\u8df3\u8fc7\u667a\u6167\u7b14\u8fd0\u884c\u65f6\u542f\u52a8\uff1a\u672a\u83b7\u5f97\u84dd\u7259\u626b\u63cf\u6216\u8fde\u63a5\u6743\u9650");
            return;
        }
        instance = this;
        // stop shuts both executors down, so a restart needs new ones before any save is queued.
        if (localSaveExecutor.isShutdown()) {
            localSaveExecutor = Executors.newSingleThreadExecutor();
        }
        if (offlineSaveExecutor.isShutdown()) {
            offlineSaveExecutor = Executors.newSingleThreadExecutor();
        }
        dotDao = SimpleMyDataBase.Companion.getInstance().getPendingStrokeDao();
        String connectedMac = PenConnectionManager.getInstance().getConnectedMac();
        // The saved MAC becomes the connecting MAC. A pen that connects with that address then
        // goes through the binding check in didConnect.
        if (!TextUtils.isEmpty(connectedMac)) {
            PenConnectionManager.getInstance().setConnectingMac(connectedMac);
        }

        if (PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType())) {
            startBbbService();
        } else {
            PenRuntimeProvider.getRuntime(context);
        }

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // From API 33, a receiver registered at runtime must declare whether it is exported; the
        // state broadcast comes from the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(bluetoothStateReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(bluetoothStateReceiver, filter);
        }

        startSyncService();

        // The reconnect is skipped only on the first start with a BBB device type. Otherwise it
        // runs when a MAC is saved, permissions are granted and the active backend reports no
        // connection.
        if (!PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType()) || !firstStart) {
            String macAddress = PenConnectionManager.getInstance().getConnectedMac();
            boolean isLocalConnected;
            if (hasBluetoothPermissions()) {
                isLocalConnected = PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType())
                        ? BiBiCommand.isConnect(context) : PenRuntimeProvider.getRuntime(context).isConnected();
            } else {
                Log.w(logTag, "\u8df3\u8fc7\u84dd\u7259\u8fde\u63a5\u72b6\u6001\u68c0\u67e5\uff1a\u672a\u83b7\u5f97 BLUETOOTH_CONNECT \u6743\u9650");
                isLocalConnected = false;
            }
            if (!TextUtils.isEmpty(macAddress) && !isLocalConnected) {
                if (hasBluetoothPermissions()) {
                    reconnectSavedPen(macAddress);
                }
            }
        }
        // Both flags are set only by a start that passed the permission check.
        firstStart = false;
        started = true;
    }

    private void startBbbService() {
        // context is null until start has run.
        if (context == null) {
            Log.w(logTag, "Skip BBB service start: application context is null");
            return;
        }
        // While connected or binding, the delegate is only registered again on a live service; no
        // new bind starts.
        if (connected || binding) {
            if (connected && bleService != null) {
                bleService.setblueDelegate(blueDelegate);
            }
            return;
        }

        Intent intent = new Intent(context, BluetoothLEService.class);
        try {
            // binding is set before the calls so a broadcast arriving mid-bind returns early. It
            // is cleared on failure so a later call can retry. Starting the service as well as
            // binding it keeps it running after unbind until it is stopped.
            binding = true;
            context.startService(intent);
            boolean isbindingservice = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
            if (!isbindingservice) {
                binding = false;
                Log.e(logTag, "Failed to bind BBB BluetoothLEService");
            } else {
                bound = true;
                Log.i(logTag, "Starting BBB BluetoothLEService for selected BBB backend");
            }
        } catch (RuntimeException e) {
            binding = false;
            Log.e(logTag, "Failed to start BBB BluetoothLEService", e);
        }
    }

    private void startSyncService() {
        // Starts the sync service only for a logged-in user with user info. From API 26 it is
        // started as a foreground service.
        if (AccountHolder.getInstance().getLoginStatus().isCurrentLoginStatus()
                && AccountHolder.getInstance().getUserInfo() != null) {
            Log.d(logTag, "Starting SmartPenSyncService...");
            Intent syncIntent = new Intent(context, com.valrelia.starway.app.mqtt.SmartPenSyncService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(syncIntent);
            } else {
                context.startService(syncIntent);
            }
        }
    }

    public void stop() {
        // Does nothing unless a start completed.
        if (!started) {
            return;
        }

        // When connected, the active backend is disconnected. For BBB the manager is also marked
        // disconnected and DeviceDisconnected is posted here. Both paths set sync true and checked
        // false.
        if (PenConnectionManager.getInstance().isConnected()) {
            boolean needDisconnectEvent = PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType());
            disconnectBbb();
            if (needDisconnectEvent) {
                PenConnectionManager.getInstance().setConnected(false);
                PenConnectionManager.getInstance().setSync(true);
                PenConnectionManager.getInstance().setChecked(false);
                EventBusUtils.INSTANCE.postEvent(new Events.DeviceDisconnected());
            } else {
                PenConnectionManager.getInstance().setSync(true);
                PenConnectionManager.getInstance().setChecked(false);
            }
        }
        try {
            // Unregistering a receiver that is not registered throws. The error is logged and stop
            // continues.
            context.unregisterReceiver(bluetoothStateReceiver);
        } catch (Exception e) {
            Log.e(logTag, "unregisterReceiver failed", e);
        }
        if (bound) {
            try {
                context.unbindService(serviceConnection);
            } catch (Exception e) {
                Log.e(logTag, "unbindService failed", e);
            }
            bound = false;
        }
        connected = false;
        binding = false;
        bleService = null;
        // Cleared only if this object is still the active controller.
        if (instance == this) {
            instance = null;
        }
        try {
            Intent intent = new Intent(context, SmartPenSyncService.class);
            context.stopService(intent);
        } catch (Exception e) {
            Log.e(logTag, "stopService SmartPenSyncService failed", e);
        }
        // shutdown lets already queued persist tasks finish but refuses new ones until start
        // creates fresh executors.
        localSaveExecutor.shutdown();
        offlineSaveExecutor.shutdown();
        penAddress = null;
        started = false;
    }

    private void disconnectBbb() {
        // Delegates to PenRuntimeProvider.disconnect with the stored context. This class calls it
        // for BBB and other device types alike.
        PenRuntimeProvider.disconnect(context);
    }

    private void reconnectSavedPen(final String mac) {
        // The account guid is captured before the async request and compared in the reply. A reply
        // for an earlier account, or one arriving after stop, is ignored.
        final String guid = readUserGuid();
        PenWrittenApi.fetchPenBindings(context, new BaseObserver<PenRelatedData>() {
            @Override
            public void onSuccess(PenRelatedData response) {
                if (!started) {
                    Log.e(logTag, "Skip reconnect: controller stopped while querying related list");
                    return;
                }
                if (!guid.equals(readUserGuid())) {
                    Log.e(logTag, "Skip reconnect: account changed while querying related list");
                    return;
                }
                // If the server list holds the MAC, that entry's manufacturer is applied first,
                // then the connecting MAC is set and connectDeviceWithCheck is called. Otherwise
                // the manager is reset.
                if (PenConnectionManager.getInstance().containsMac(response, mac)) {
                    applyPenManufacturer(response, mac);
                    PenConnectionManager.getInstance().setConnectingMac(mac);
                    PenConnectionManager.getInstance().connectDeviceWithCheck(AccountHolder.getInstance().getDeviceName(), mac, true);
                } else {
                    Log.e(logTag, "Skip reconnect: saved pen is not in current user's related list");
                    PenConnectionManager.getInstance().reset();
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode, String errorMsg) {
                Log.e(logTag, "Skip reconnect: query related list failed " + errorMsg);
            }
        });
    }

    private void onPenConnected(Pen device) {
        // The address stored here is what unsynchronizedDataWithPercentage posts when the offline
        // flow finishes. Sync is set true before connected, ahead of the DeviceConnected event.
        penAddress = device == null ? null : device.getAddress();
        PenConnectionManager.getInstance().setMacAddress(device.getAddress());
        PenConnectionManager.getInstance().setSync(true);
        PenConnectionManager.getInstance().setConnected(true);
        EventBusUtils.INSTANCE.postEvent(new Events.DeviceConnected());
        Log.e("BlueDelegate", "BiBiCommand didConnect");
    }

    private void disconnectAutoConnectedPen(Pen device) {
        // The pen stays connected only if the binding list holds its MAC, in which case
        // onPenConnected runs. A stopped controller, a changed account, a MAC outside the list or
        // a failed request each disconnect and reset the manager.
        final String macAddress = device == null ? "" : device.getAddress();
        final String guid = readUserGuid();
        PenWrittenApi.fetchPenBindings(context, new BaseObserver<PenRelatedData>() {
            @Override
            public void onSuccess(PenRelatedData response) {
                if (!started) {
                    Log.e("BlueDelegate", "Disconnect auto-connected pen: controller stopped while checking related list");
                    disconnectBbb();
                    PenConnectionManager.getInstance().reset();
                    return;
                }
                if (!guid.equals(readUserGuid())) {
                    Log.e("BlueDelegate", "Disconnect auto-connected pen: account changed while checking related list");
                    disconnectBbb();
                    PenConnectionManager.getInstance().reset();
                    return;
                }
                if (PenConnectionManager.getInstance().containsMac(response, macAddress)) {
                    onPenConnected(device);
                } else {
                    Log.e("BlueDelegate", "Disconnect auto-connected pen outside current user's related list: " + macAddress);
                    disconnectBbb();
                    PenConnectionManager.getInstance().reset();
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode, String errorMsg) {
                if (!started) {
                    disconnectBbb();
                    PenConnectionManager.getInstance().reset();
                    return;
                }
                Log.e("BlueDelegate", "Disconnect auto-connected pen: related list check failed " + errorMsg);
                disconnectBbb();
                PenConnectionManager.getInstance().reset();
            }
        });
    }

    private void applyPenManufacturer(PenRelatedData response, String currentMac) {
        // A null response or list leaves the manufacturer unchanged. The first entry whose MAC
        // matches (ignoring case) ends the loop, and its manufacturer is set only when not empty.
        if (response == null || response.getList() == null) {
            return;
        }
        for (PenRelatedData.ListDTO item : response.getList()) {
            if (item != null && currentMac.equalsIgnoreCase(item.getMac())) {
                if (!TextUtils.isEmpty(item.getManufacturers())) {
                    PenConnectionManager.getInstance().setManufacturer(item.getManufacturers());
                }
                return;
            }
        }
    }

    private String readUserGuid() {
        // Used only to compare the account before and after a server request. Rows are stored with
        // currentUserGuidOrUnknown instead.
        UserInfo userInfo = AccountHolder.getInstance().getUserInfo();
        return userInfo == null ? "" : userInfo.getGuid();
    }

    /**
     * Save realtime stroke points to local database
     * Cached while offline saving is in progress
     */
    private void saveRealtimePoints(List<PointData> pointDrawArray) {
        // While offlineSaving is true, the batch is copied, queued and marked pending, so later
        // changes to the caller's list do not reach it. Otherwise queued batches are handed to the
        // local executor first, so they stay ahead of this one.
        if (pointDrawArray == null || pointDrawArray.isEmpty()) {
            return;
        }

        if (offlineSaving.get()) {
            Log.d(logTag, "Offline saving in progress, caching realtime stroke with " + pointDrawArray.size() + " points");
            pendingRealtimeBatches.offer(new ArrayList<>(pointDrawArray));
            realtimeCachePending.set(true);
            return;
        }

        flushCachedRealtime();
        saveLocalPoints(pointDrawArray);
    }

    private void flushCachedRealtime() {
        // This flag lets each realtime save skip the drain when nothing is cached. The queue is
        // polled until empty, and each batch is then saved in its original order.
        if (!realtimeCachePending.get()) {
            return;
        }
        List<List<PointData>> cachedStrokes = new ArrayList<>();
        List<PointData> stroke;
        while ((stroke = pendingRealtimeBatches.poll()) != null) {
            cachedStrokes.add(stroke);
        }
        if (cachedStrokes.isEmpty()) {
            realtimeCachePending.set(false);
            return;
        }
        Log.d(logTag, "Flushing " + cachedStrokes.size() + " cached realtime stroke batches");
        for (List<PointData> cached : cachedStrokes) {
            saveLocalPoints(cached);
        }
        realtimeCachePending.set(false);
    }

    private void saveLocalPoints(List<PointData> pointDrawArray) {
        if (pointDrawArray == null || pointDrawArray.isEmpty()) {
            return;
        }

        Log.e(logTag, "Saving " + pointDrawArray.size() + " points to local");

        // Every page of the batch shares one guid and one millisecond version.
        String currentUserGuid = currentUserGuidOrUnknown();
        long version = System.currentTimeMillis();

        // Grouping keeps first-seen page order. Pages 5, 5, 7 yield page 5 with two dots, then
        // page 7 with one.
        Map<Long, List<PointData>> pageIdMap = pointDrawArray.stream()
                .collect(Collectors.groupingBy(PointData::getPage_id, LinkedHashMap::new, Collectors.toList()));

        for (Map.Entry<Long, List<PointData>> entry : pageIdMap.entrySet()) {
            List<HandwritingNewDotData> dotDataList = new ArrayList<>();
            for (int i = 0; i < entry.getValue().size(); i++) {
                PointData myPoint = entry.getValue().get(i);

                // Both coordinates are divided by 1.524, so x 15.24 is stored as about 10.0.
                final float scale = 1.524f;

                float linewidth = myPoint.getlinewidth();
                // Math.round on a float returns an int, so the width is rounded to four decimals:
                // 0.123456 becomes 1235 and then 0.1235.
                linewidth = (float) Math.round(linewidth * 10000) / 10000;

                HandwritingNewDotData dotData = new HandwritingNewDotData(
                        strokeTypeOf(myPoint),
                        myPoint.get_x() / scale,
                        myPoint.get_y() / scale,
                        linewidth
                );
                dotDataList.add(dotData);
            }
            PageNewDotDataBeanItem dotDataBeanItem = new PageNewDotDataBeanItem();
            // All points in a group share a page id, so the first point supplies it.
            dotDataBeanItem.setPage_id(entry.getValue().get(0).getPage_id());
            dotDataBeanItem.setVersion(version);
            dotDataBeanItem.setHandwriting_data(dotDataList);

            // Each page is written on the local executor, off the pen callback thread.
            localSaveExecutor.execute(() -> {
                persistLocalPage(version, currentUserGuid, dotDataBeanItem);
            });
        }
    }

    /**
     * Save offline stroke points to local database
     */
    private void saveOfflinePoints(List<PointData> pointDrawArray) {
        if (pointDrawArray == null || pointDrawArray.isEmpty()) {
            return;
        }

        Log.d(logTag, "Starting offline save, blocking realtime strokes. Points: " + pointDrawArray.size());

        // Uses the same conversion as saveLocalPoints. The realtime block itself comes from
        // offlineSaving, which the offline callbacks set before calling this.
        String currentUserGuid = currentUserGuidOrUnknown();
        long version = System.currentTimeMillis();

        Map<Long, List<PointData>> pageIdMap = pointDrawArray.stream()
                .collect(Collectors.groupingBy(PointData::getPage_id, LinkedHashMap::new, Collectors.toList()));

        // Pages are added to the total before their tasks are queued, so the persisted count never
        // runs ahead of it. Each batch adds its own pages even when a page id repeats across
        // batches.
        pageCount.addAndGet(pageIdMap.size());
        Log.i(logTag, "BBB offline batch received: points=" + pointDrawArray.size() + ", pages=" + pageIdMap.size()
                + ", persistTotal=" + pageCount.get());
        for (Map.Entry<Long, List<PointData>> entry : pageIdMap.entrySet()) {
            List<HandwritingNewDotData> dotDataList = new ArrayList<>();
            for (int i = 0; i < entry.getValue().size(); i++) {
                PointData myPoint = entry.getValue().get(i);

                final float scale = 1.524f;

                float linewidth = myPoint.getlinewidth();
                linewidth = (float) Math.round(linewidth * 10000) / 10000;

                HandwritingNewDotData dotData = new HandwritingNewDotData(
                        strokeTypeOf(myPoint),
                        myPoint.get_x() / scale,
                        myPoint.get_y() / scale,
                        linewidth
                );
                dotDataList.add(dotData);
            }
            PageNewDotDataBeanItem dotDataBeanItem = new PageNewDotDataBeanItem();
            dotDataBeanItem.setPage_id(entry.getValue().get(0).getPage_id());
            dotDataBeanItem.setVersion(version);
            dotDataBeanItem.setHandwriting_data(dotDataList);

            // Offline pages go to the offline executor, the same one that later runs
            // onOfflineSyncFinished after them.
            offlineSaveExecutor.execute(() -> {
                persistOfflinePage(version, currentUserGuid, dotDataBeanItem);
            });
        }
    }

    /**
     * A missing user, or any exception from the account lookup, gives the literal unknown instead
     * of a guid.
     */
    private String currentUserGuidOrUnknown() {
        try {
            UserInfo userInfo = AccountHolder.getInstance().getUserInfo();
            return userInfo == null ? "unknown" : userInfo.getGuid();
        } catch (Exception e) {
            return "unknown";
        }
    }

    private int strokeTypeOf(PointData pointData) {
        // Returns 0 for a start point, 2 for an end point and 1 otherwise. A point flagged as both
        // start and end gets 0.
        if (pointData.isStroke_start()) {
            return 0;
        }
        return pointData.isStroke_end() ? 2 : 1;
    }

    // Combined progress is the average of download and persist progress and never goes backwards
    private void updateOfflineProgress(int downloadPct, boolean isComplete) {
        int total = pageCount.get();
        int persistPct;

        // With no pages counted, persist percent follows completion: 0 while running and 100 at
        // the end.
        if (total <= 0) {
            persistPct = isComplete ? 100 : 0;
        } else {
            int persisted = persistedCount.get();
            // Example: 1 of 4 pages persisted gives 25. With download at 60, combined is
            // round(42.5) = 43.
            persistPct = Math.min(100, Math.round((persisted * 100.0f) / total));
        }

        int totalPct = Math.min(100, Math.round((downloadPct + persistPct) / 2.0f));
        // getAndAccumulate with max keeps the stored value from dropping when the main thread and
        // the offline executor call this concurrently. newVal equals the value now stored.
        int prev = combinedProgress.getAndAccumulate(totalPct, Math::max);
        int newVal = Math.max(prev, totalPct);

        // Logging is limited to changes and the final call, but the event is posted on every call.
        if (isComplete || newVal != prev) {
            Log.i(logTag, "BBB receive progress: download=" + downloadPct + "%, persist=" + persistPct + "%"
                    + " (" + persistedCount.get() + "/" + total + "), combined=" + newVal + "%, finished=" + isComplete);
        }

        EventBusUtils.INSTANCE.postEvent(
                Events.OfflineSyncProgress.receiving(newVal, isComplete));
    }

    private boolean hasBluetoothPermissions() {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31, so older
        // versions pass. context must already be set, which start does first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs on the offline executor. On success the persisted count rises and combined progress is
     * recomputed with the last download percent. On failure the page is not counted, and
     * offlineFailed makes the final report 0.
     */
    private void persistOfflinePage(long version, String currentUserGuid, PageNewDotDataBeanItem dotDataBeanItem) {
        try {
            // Passes 1 where persistLocalPage passes 0, with the same bbb tag, the batch version
            // and the stored guid.
            HandoutPendingStrokeEntity entity = new HandoutPendingStrokeEntity(
                    version,
                    currentUserGuid,
                    dotDataBeanItem.getPage_id(),
                    dotDataBeanItem,
                    1,
                    "bbb"
            );
            dotDao.insertStroke(entity);
            persistedCount.incrementAndGet();
            Log.i(logTag, "BBB Room persist success: page=" + dotDataBeanItem.getPage_id()
                    + ", persist=" + persistedCount.get() + "/" + pageCount.get());
            updateOfflineProgress(offlineProgress, false);
        } catch (Exception e) {
            offlineFailed.set(true);
            Log.e(logTag, "BBB Room persist failed: page=" + dotDataBeanItem.getPage_id()
                    + ", persist=" + persistedCount.get() + "/" + pageCount.get(), e);
        }
    }

    /**
     * Runs on the local executor. A failed insert is only logged and touches no progress counter.
     */
    private void persistLocalPage(long version, String currentUserGuid, PageNewDotDataBeanItem dotDataBeanItem) {
        try {
            HandoutPendingStrokeEntity entity = new HandoutPendingStrokeEntity(
                    version,
                    currentUserGuid,
                    dotDataBeanItem.getPage_id(),
                    dotDataBeanItem,
                    0,
                    "bbb"
            );
            dotDao.insertStroke(entity);
        } catch (Exception e) {
            Log.e(logTag, "Local save error", e);
        }
    }
}
