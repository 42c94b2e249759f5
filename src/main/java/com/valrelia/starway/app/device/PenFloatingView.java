/*
 * Shows a draggable floating badge for the smart pen and drives the pen's connect, offline-sync
 * and page-opening flows around it. On attach or login it fetches the account's bound pens,
 * BLE-scans for the first bound MAC, checks the binding with the backend and hands the result to
 * the pen runtime to connect. EventBus subscribers react to connect, disconnect, battery, firmware
 * and offline-data events; offline data goes through a prompt, an optional warning, then a sync
 * dialog with a receive stage, an upload stage and a five-minute watchdog. Online dots open the
 * page detail screen, with one request in flight, one pending page and a short cache of pages to
 * ignore.
 */
package com.valrelia.starway.app.device;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.model.PointData;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.telrarix.module_bean.pen.HandoutsDetailsData;
import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.telrarix.module_bean.pen.PenRelatedData;
import com.telrarix.module_bean.user.UserInfo;
import com.telrarix.module_http.base.BaseObserver;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.valrelia.starway.R;
import com.valrelia.starway.app.global.GlobalApplication;
import com.valrelia.starway.app.ui.pen.details.SmartPenDetailsActivity;
import com.valrelia.starway.app.ui.written.explanation.EssayExplanationActivity;
import com.valrelia.starway.bean.Events;
import com.valrelia.starway.util.BluetoothLocationHelper;
import com.valrelia.starway.util.ToastUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.api.PenWrittenApi;
import pen.ActivityTracker;
import app.dorlalio.PenConnectStatusHelper;
import app.dorlalio.PenConnectionManager;

import pen.runtime.PenBackendEventBridge;
import pen.runtime.PenRuntimeProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.dialog.ConfirmDialog;
import ui.dialog.DataSyncingDialog;

import account.AccountHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

public class PenFloatingView extends FrameLayout {
    /**
     * How long a page recorded by rememberPageTime blocks new detail requests for it. It is
     * compared against SystemClock.elapsedRealtime, so wall-clock changes do not affect it.
     */
    private static final long PAGE_CACHE_WINDOW_MS = 3000L;

    /**
     * Upper bound on pageTimestamps. When it is still full after expired entries are purged, the
     * entry with the oldest timestamp is evicted before the new one is put.
     */
    private static final int MAX_PAGE_CACHE_SIZE = 16;

    /**
     * 300000 ms is five minutes. Every receive or upload progress event re-arms the watchdog with
     * this delay. If it fires while syncInProgress is still true, the sync is closed as failed.
     */
    private static final long SYNC_TIMEOUT_MS = 300000;

    /**
     * Raw screen coordinates of the last touch that moved the view. They change only when a move
     * passes touchSlop, so a drag advances in steps larger than the slop rather than on every
     * event.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Set once a move passes the slop and kept until the next ACTION_DOWN. Both onTouchEvent and
     * onFloatingViewClicked check it so that a drag does not also count as a tap.
     */
    private boolean dragging;
    private int touchSlop;
    private LinearLayout offlineLayout;
    private LinearLayout onlineLayout;
    private TextView batteryText;
    private ValueAnimator snapAnimator;
    /**
     * Offline count from the latest ReceiveOffline event. NaN means none has arrived yet, and in
     * that case saveOfflineState records nothing.
     */
    private float offlineNum = Float.NaN;
    private ImageView smartPenIcon;//智慧笔图标
    private DataSyncingDialog offlineSyncDialog;
    /**
     * Holds whichever of the two confirm dialogs (offline prompt or warning) was built last.
     * onReceiveDot checks it so that page navigation waits while either one is showing.
     */
    private ConfirmDialog offlineDataDialog;
    private FirmwareUpdateDialog updateDialog;
    /**
     * Together with savedOfflineNum and savedMac, this records that the prompt for a given count
     * on a given pen was declined or failed. onReceiveOffline skips an event only when all three
     * match. A disconnect, or a connect to a different MAC, clears them.
     */
    private boolean offlineHandled;
    private float savedOfflineNum = Float.NaN;
    private String savedMac;
    /**
     * MAC captured when the sync dialog starts, and null whenever no sync is running.
     * closeOfflineSyncDialog and endSyncFlow clear it, so callers read it before calling those.
     */
    private String syncMac;
    /**
     * Page whose detail request is in flight; Long.MIN_VALUE means none. pendingPageId and
     * pendingDot form a single slot: a newer page waiting behind the request overwrites an older
     * one.
     */
    private long currentPageId = Long.MIN_VALUE;
    private long pendingPageId = Long.MIN_VALUE;
    private PointData pendingDot;
    /**
     * Maps a page id to the elapsedRealtime at which it was remembered. Only the errorCode 1002
     * branch of requestPageDetails adds entries.
     */
    private final Map<Long, Long> pageTimestamps = new HashMap<>();

    public PenFloatingView(@NonNull Context context) {
        this(context, null);
    }

    public PenFloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenFloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true returns this view itself, so the click listener below is
     * set on the floating badge. The method also initialises BleManager with the application
     * instance and a default 10000 ms scan timeout.
     */
    private void initView(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        View view = LayoutInflater.from(context).inflate(R.layout.view_pen_floating, this, true);
        smartPenIcon = view.findViewById(R.id.iv_smart_pen);
        offlineLayout = view.findViewById(R.id.ll_offline);
        onlineLayout = view.findViewById(R.id.ll_online);
        batteryText = view.findViewById(R.id.tv_battery);
        // onTouchEvent calls performClick on a tap without a drag, and that call reaches this
        // listener.
        view.setOnClickListener(v -> onFloatingViewClicked(v));
        refreshVisibility();
        BleManager.getInstance().init(GlobalApplication.getInstance());
        BleManager.getInstance().enableLog(true);
        setScanRule(10000);
    }

    /**
     * Opens the pen center dialog on the activity ActivityTracker reports. Nothing happens when no
     * activity is tracked or a drag has just ended.
     */
    private void onFloatingViewClicked(View view) {
        if (dragging) return;
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            new PenCenterDialog(activity).showAtBottom();
        }
    }

    /**
     * The scan rule is global to BleManager, so every scan started afterwards uses the most recent
     * timeout until it is set again.
     */
    private void setScanRule(long timeout) {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setScanTimeOut(timeout).build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Logged out: the whole badge is GONE. Logged in: it shows either the online layout with the
     * manager's battery level, turned into text by appending an empty string, or the offline
     * layout.
     */
    public void refreshVisibility() {
        boolean connected = PenConnectionManager.getInstance().isConnected();
        if (AccountHolder.getInstance().getLoginStatus().isCurrentLoginStatus()) {
            setVisibility(VISIBLE);
            if (connected) {
                offlineLayout.setVisibility(GONE);
                batteryText.setText(PenConnectionManager.getInstance().getBatteryLevel() + "");
                onlineLayout.setVisibility(VISIBLE);
            } else {
                onlineLayout.setVisibility(GONE);
                offlineLayout.setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
            return;
        }
    }

    /**
     * Uses a 10000 ms scan window; onFirmwareUpdateComplete calls queryAndConnect directly with a
     * longer one.
     */
    public void autoConnectPen() {
        queryAndConnect(10000);
    }

    /**
     * Does nothing unless the user is logged in, no pen is connected and the account guid is
     * non-empty. Only the first entry of the binding list is used, and its MAC is passed on to
     * connectPen.
     */
    public void queryAndConnect(long duration) {
        if (!AccountHolder.getInstance().getLoginStatus().isCurrentLoginStatus()) {
            return;
        }
        if (PenConnectionManager.getInstance().isConnected()) {
            return;
        }
        UserInfo user = AccountHolder.getInstance().getUserInfo();
        String accountGuid = user == null ? "" : user.getGuid();
        if (TextUtils.isEmpty(accountGuid)) return;
        PenWrittenApi.fetchPenBindings(getContext(), new BaseObserver<PenRelatedData>() {
            @Override
            public void onSuccess(PenRelatedData data) {
                // The guid captured before the request is compared with the current one. A logout
                // or account switch during the request therefore prevents connecting the previous
                // account's pen.
                UserInfo currentUser = AccountHolder.getInstance().getUserInfo();
                String currentGuid = currentUser == null ? "" : currentUser.getGuid();
                if (!accountGuid.equals(currentGuid)) {
                    Log.e("PenFloatingView", "Skip auto connect: account changed while querying pen list");
                    return;
                }
                // A null or empty binding list ends the flow silently; only the first entry is
                // scanned for.
                if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                    String mac = data.getList().get(0).getMac();
                    Log.e("PenFloatingView", "Query pen related list success: " + mac + "  manufactures:" + data.getList().get(0).getManufacturers() + " penType:" + data.getList().get(0).getPen_type());
                    connectPen(mac, duration);
                }
            }

            @Override
            public void onFailure(Throwable e, int errorCode, String msg) {
                Log.e("PenFloatingView", "Query pen related list failed: " + msg);
            }
        });
    }

    private void connectPen(String mac, long duration) {
        if (TextUtils.isEmpty(mac)) return;
        scanAndConnect(mac, duration);
    }

    /**
     * Resets the scan timeout, then checks scan permission, BLE support and the Bluetooth switch.
     * The location-service check applies only below API 31 (Android 12). Any check that fails
     * returns before scanning, and the Bluetooth and location checks also show a toast.
     */
    private void scanAndConnect(String mac, long timeout) {
        Log.e("PenFloatingView", "Scan and connect device with timeout: " + timeout);
        setScanRule(timeout);
        if (!XXPermissions.isGrantedPermission(getContext(), PermissionLists.getBluetoothScanPermission())) {
            Log.e("PenFloatingView", "Bluetooth scan permission not granted");
            return;
        }
        if (!BluetoothLocationHelper.INSTANCE.isBluetoothSupported(getContext())) {
            Log.e("PenFloatingView", "Device does not support BLE");
            return;
        }
        if (!BluetoothLocationHelper.INSTANCE.isBluetoothEnabled(getContext())) {
            Log.e("PenFloatingView", "Bluetooth is not enabled");
            Toast.makeText(getContext(), "蓝牙未打开，智慧笔自动连接失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !BluetoothLocationHelper.INSTANCE.isLocationEnabled(getContext())) {
            Log.e("PenFloatingView", "Location service is not enabled");
            Toast.makeText(getContext(), "定位服务未打开，智慧笔自动连接失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // A scan still running is cancelled first, so the new scan with the new target MAC and
        // timeout can start.
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            Log.e("PenFloatingView", "Already scanning, stop previous scan");
            BleManager.getInstance().cancelScan();
        }
        // MACs are compared case-insensitively. A live match in onScanning cancels the scan and
        // connects at once. onScanFinished walks the full result list as a fallback only when no
        // live match occurred, and deviceFound keeps the device from being connected twice.
        BleManager.getInstance().scan(new BleScanCallback() {
            // Belongs to this one callback instance and is reset in onScanStarted, so each scan
            // starts out unmatched.
            private boolean deviceFound = false;

            @Override
            public void onScanStarted(boolean success) {
                Log.e("PenFloatingView", "Scan started: " + success);
                deviceFound = false;
            }

            @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
            @Override
            public void onScanning(BleDevice result) {
                if (deviceFound) return;
                if (result != null && result.getMac() != null && result.getMac().equalsIgnoreCase(mac)) {
                    deviceFound = true;
                    Log.e("PenFloatingView", "Found device: " + mac);
                    BleManager.getInstance().cancelScan();
                    // Falls back to a fixed placeholder name when the BluetoothDevice or its name
                    // is null.
                    String name = result.getDevice() != null && result.getDevice().getName() != null ? result.getDevice().getName() : "未知设备";
                    onDeviceFound(name, mac);
                }
            }

            @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
            @Override
            public void onScanFinished(List<BleDevice> results) {
                Log.e("PenFloatingView", "Scan finished: " + (results != null ? results.size() : 0));
                if (deviceFound) return;
                if (results != null) {
                    for (BleDevice device : results) {
                        if (device == null || device.getMac() == null) continue;
                        if (device.getMac().equalsIgnoreCase(mac)) {
                            deviceFound = true;
                            Log.e("PenFloatingView", "Found device in results: " + mac);
                            String name = device.getDevice() != null && device.getDevice().getName() != null ? device.getDevice().getName() : "未知设备";
                            onDeviceFound(name, mac);
                            return;
                        }
                    }
                }
            }
        });
    }

    private void onDeviceFound(String deviceName, String mac) {
        // 使用扫描到的设备信息进行连接
        checkConnectable(deviceName, mac);
    }

    /**
     * Posts a JSON body of the form {"mac": mac} to the binding check. On success it records the
     * connecting MAC and passes the returned binding data to the runtime to connect. On failure it
     * shows the status for the returned error code and message.
     */
    private void checkConnectable(String deviceName, String mac) {
        Map<String, String> param = new HashMap<>();
        param.put("mac", mac);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(param));
        PenWrittenApi.checkPenBinding(getContext(), body, new BaseObserver<PenCheckBindingData>() {
            @Override
            public void onSuccess(PenCheckBindingData data) {
                Log.e("PenFloatingView", "Check connectable success");
                PenConnectionManager.getInstance().setConnectingMac(mac);
                // 1.传入已查询数据 直接连接
                PenRuntimeProvider.connectAfterCheck(getContext(), deviceName, mac, data, new PenBackendEventBridge());

            }

            @Override
            public void onFailure(Throwable e, int errorCode, String msg) {
                Log.e("PenFloatingView", "Check connectable failed: code=" + errorCode + ", msg=" + msg);
                PenConnectStatusHelper.showConnectStatus(getContext(), errorCode, msg);
            }
        });
    }

    /**
     * The registration is guarded because EventBus throws if the same subscriber registers twice.
     * Every attach also refreshes the badge and tries an automatic connect.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshVisibility();
        autoConnectPen();
    }

    /**
     * Unregistering on detach stops a view that is no longer shown from receiving events and from
     * staying referenced by EventBus.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * This and onExitSuccess are both delivered every Map posted on the bus. Each acts only when
     * the "event" entry holds its own marker string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Map<String, Object> data) {
        if (data.containsKey("event") && "LoginSuccess".equals((String) data.get("event"))) {
            Log.e("PenFloatingView", "Login success");
            refreshVisibility();
            autoConnectPen();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitSuccess(Map<String, Object> data) {
        if (data.containsKey("event") && "ExitSuccess".equals((String) data.get("event"))) {
            refreshVisibility();
        }
    }

    /**
     * Remembered offline-prompt state is kept only when the newly connected MAC equals savedMac.
     * The connected dialog is skipped while the detail screen is in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnected(Events.DeviceConnected event) {
        refreshVisibility();
        String currentMac = PenConnectionManager.getInstance().getConnectedMac();
        if (!TextUtils.equals(currentMac, savedMac)) {
            offlineHandled = false;
            savedOfflineNum = Float.NaN;
            savedMac = null;
        }
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && !(activity instanceof SmartPenDetailsActivity)) {
            new PenConnectStatusDialog(activity).showConnected();
        }
    }

    /**
     * Always forgets the remembered offline prompt. If a sync was running, syncingCurrentPen is
     * read before closeOfflineSyncDialog clears syncMac, and the failure toast and finished event
     * are sent only for a sync that had a MAC. While the pen center dialog is open, a toast
     * replaces the disconnect dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDisconnected(Events.DeviceDisconnected event) {
        refreshVisibility();
        offlineHandled = false;
        savedOfflineNum = Float.NaN;
        savedMac = null;
        if (syncInProgress) {
            boolean syncingCurrentPen = syncMac != null;
            closeOfflineSyncDialog();
            if (syncingCurrentPen) {
                ToastUtil.showShortCenterToast("数据同步失败");
                completeSyncFlow();
            }
        }
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && !(activity instanceof SmartPenDetailsActivity)) {
            if (PenCenterDialog.isShowingFor(activity)) {
                Toast.makeText(activity, "设备已断开", Toast.LENGTH_SHORT).show();
                return;
            }
            new PenConnectStatusDialog(activity).showDisconnected();
        }
    }

    /**
     * Battery updates are shown only while connected; otherwise the offline layout is left in
     * place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatteryUpdate(Events.ReceiveStatus event) {
        if (PenConnectionManager.getInstance().isConnected()) {
            offlineLayout.setVisibility(GONE);
            batteryText.setText(event.battery + "");
            onlineLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Reconnects with a 30000 ms scan window instead of the 10000 ms used by autoConnectPen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirmwareUpdateComplete(Events.FirmwareUpdateComplete event) {
        Log.e("PenFloatingView", "Firmware update complete, start auto connect with 30s timeout");
        queryAndConnect(30000);
    }

    /**
     * Ignored for Tmatrix-manufacturer pens, on the detail screen, without a sync for the
     * connected pen, or once upload has started. A finished event below 100 saves the prompt state
     * and fails the flow. A finished event at 100 only shows 100% and leaves closing to the upload
     * events. An unfinished event re-arms the watchdog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOfflineProgress(Events.ReceiveOfflineProgress event) {
        if (PenRuntimeProvider.isTmatrixManufacturer(PenConnectionManager.getInstance().getDeviceType()))
            return;
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && !(activity instanceof SmartPenDetailsActivity)) {
            if (syncInProgress && isSyncingCurrentPen()) {
                if (uploadStarted) return;
                if (event.finished) {
                    if (event.progress != 100) {
                        saveOfflineState();
                        closeOfflineSyncDialog();
                        ToastUtil.showShortCenterToast("数据同步失败");
                        completeSyncFlow();
                        return;
                    }
                    if (offlineSyncDialog != null && offlineSyncDialog.isShowing()) {
                        syncProgress = 100;
                        offlineSyncDialog.setMessage("接收中：100%");
                    }
                } else {
                    mainHandler.removeCallbacks(syncTimeoutTask);
                    mainHandler.postDelayed(syncTimeoutTask, SYNC_TIMEOUT_MS);
                }
            }
        }
    }

    /**
     * Ignored unless a sync for the connected pen is running with its dialog showing. The receive
     * stage clamps current to 0..100 and treats finished below 100 as failure. The upload stage
     * converts pages to a percentage, re-arms the watchdog and reports success on finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineSyncProgress(Events.OfflineSyncProgress event) {
        Log.i("PenFloatingView", "OfflineSyncProgress receive: thread=" + Thread.currentThread().getName() + ", stage=" + (event == null ? "null" : event.stage) + ", current=" + (event == null ? "-" : event.current) + ", total=" + (event == null ? "-" : event.total) + ", finished=" + (event == null ? "-" : event.finished) + ", syncInProgress=" + syncInProgress + ", dialog=" + (offlineSyncDialog != null && offlineSyncDialog.isShowing()));
        if (event == null || !syncInProgress || !isSyncingCurrentPen() || offlineSyncDialog == null || !offlineSyncDialog.isShowing()) {
            Log.w("PenFloatingView", "OfflineSyncProgress ignored");
            return;
        }
        // stage 0: receiving data from the pen
        if (event.stage == Events.OfflineSyncProgress.STAGE_RECEIVING) {
            // Once an upload event has arrived, late receive events must not take the dialog text
            // back to a receive percentage.
            if (uploadStarted) {
                Log.i("PenFloatingView", "OfflineSyncProgress ignored stale receive event after upload started");
                return;
            }
            syncProgress = Math.max(0, Math.min(100, event.current));
            if (event.finished && syncProgress < 100) {
                Log.e("PenFloatingView", "OfflineSyncProgress receive failed: progress=" + syncProgress);
                saveOfflineState();
                closeOfflineSyncDialog();
                ToastUtil.showShortCenterToast("数据同步失败");
                completeSyncFlow();
                return;
            }
            int displayProgress = syncProgress;
            Log.i("PenFloatingView", "OfflineSyncProgress UI message=接收中：" + event.current + "%");
            offlineSyncDialog.setMessage("接收中：" + displayProgress + "%");
            return;
        }
        // A total of zero or less cannot give a ratio. A finished event counts as a successful,
        // empty upload. Otherwise current is shown directly as a percentage, clamped, and the
        // watchdog is not re-armed.
        if (event.total <= 0) {
            Log.w("PenFloatingView", "OfflineSyncProgress ignored invalid upload total=" + event.total + ", finished=" + event.finished);
            if (event.finished) {
                Log.i("PenFloatingView", "OfflineSyncProgress empty upload completed, closing dialog");
                closeOfflineSyncDialog();
                ToastUtil.showShortCenterToast("数据同步成功");
                completeSyncFlow();
            } else {
                uploadStarted = true;
                int progress = Math.max(0, Math.min(100, event.current));
                offlineSyncDialog.setMessage("上传中：" + progress + "%");
            }
            return;
        }
        // Example: current 3 of total 8 gives 3 * 100 / 8 = 37.5, which rounds to 38. The result
        // is clamped to 0..100 in case current exceeds total.
        int progress = Math.max(0, Math.min(100, Math.round(event.current * 100f / event.total)));
        Log.i("PenFloatingView", "OfflineSyncProgress UI message=上传中：" + progress + "% (" + event.current + "/" + event.total + "页)");
        uploadStarted = true;
        uploadCurrent = Math.max(0, event.current);
        uploadTotal = event.total;
        offlineSyncDialog.setMessage("上传中：" + progress + "%");
        mainHandler.removeCallbacks(syncTimeoutTask);
        mainHandler.postDelayed(syncTimeoutTask, SYNC_TIMEOUT_MS);
        if (event.finished) {
            Log.i("PenFloatingView", "OfflineSyncProgress finished, closing dialog");
            closeOfflineSyncDialog();
            ToastUtil.showShortCenterToast("数据同步成功");
            completeSyncFlow();
        }
    }

    /**
     * A repeat of a declined or failed prompt is skipped only if the MAC and count both match.
     * Float.compare treats NaN as equal to NaN, which == would not. Otherwise the memory is
     * cleared and the new count stored, even if no prompt can be shown now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOffline(Events.ReceiveOffline event) {
        if (event == null) return;
        String currentMac = PenConnectionManager.getInstance().getConnectedMac();
        if (offlineHandled && TextUtils.equals(currentMac, savedMac) && Float.compare(event.offlineNum, savedOfflineNum) == 0)
            return;
        offlineHandled = false;
        savedOfflineNum = Float.NaN;
        savedMac = null;
        offlineNum = event.offlineNum;
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && !(activity instanceof SmartPenDetailsActivity)) {
            // Tmatrix events are dropped unless the connected device is a Tmatrix pen and still
            // connected.
            if (event.tmatrix && (!PenRuntimeProvider.isTmatrixManufacturer(PenConnectionManager.getInstance().getDeviceType())
                    || !PenConnectionManager.getInstance().isConnected())) {
                return;
            }
            // The sticky copy is removed only when it is this same event instance, so it is not
            // redelivered. If no prompt is shown because of the activity checks above, the sticky
            // event stays.
            if (event.tmatrix && EventBus.getDefault().getStickyEvent(Events.ReceiveOffline.class) == event) {
                EventBus.getDefault().removeStickyEvent(event);
            }
            showOfflineDataPrompt(activity);
        }
    }

    /**
     * Confirming starts the sync, and the listener's onCancel opens the warning dialog. Cancelling
     * the dialog itself ends the flow as cancelled, which saves the prompt state so the same count
     * on the same pen is not prompted again.
     */
    private void showOfflineDataPrompt(Activity activity) {
        offlineDataDialog = new ConfirmDialog(activity, "发现离线数据", "您连接的智慧笔中发现有离线笔记数据，\n是否同步到线上存储？", "暂不同步", "立即同步", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                showOfflineSyncDialog(activity);
            }

            @Override
            public void onCancel() {
                showBatteryWarningDialog(activity);
            }
        });
        offlineDataDialog.setOnCancelListener(dialog -> onOfflineDialogCancelled(dialog));
        offlineDataDialog.showDialog();
    }

    private void onOfflineDialogCancelled(DialogInterface dialog) {
        endSyncFlow(true);
    }

    /**
     * Requires a connected pen and replaces any sync dialog still showing. Counters are reset and
     * syncMac captured before receivingStarted is posted, so this view's own subscriber passes its
     * guards if the event reaches it. The watchdog is armed before syncOffline runs. A
     * RuntimeException from syncOffline goes down the failure path and sets the sync flag.
     */
    private void showOfflineSyncDialog(Activity activity) {
        if (!PenConnectionManager.getInstance().isConnected()) return;
        if (offlineSyncDialog != null && offlineSyncDialog.isShowing()) {
            offlineSyncDialog.dismiss();
        }
        offlineSyncDialog = new DataSyncingDialog(activity);
        offlineSyncDialog.showDialog();
        syncInProgress = true;
        syncProgress = 0;
        uploadCurrent = 0;
        uploadTotal = 0;
        uploadStarted = false;
        offlineSyncDialog.setMessage("接收中：0%");
        syncMac = PenConnectionManager.getInstance().getConnectedMac();
        Log.i("PenFloatingView", "offline sync dialog started: mac=" + syncMac + ", dialog=" + System.identityHashCode(offlineSyncDialog));
        EventBus.getDefault().post(Events.OfflineSyncProgress.receivingStarted());
        mainHandler.removeCallbacks(syncTimeoutTask);
        mainHandler.postDelayed(syncTimeoutTask, SYNC_TIMEOUT_MS);
        try {
            PenRuntimeProvider.syncOffline(activity);
        } catch (RuntimeException e) {
            saveOfflineState();
            closeOfflineSyncDialog();
            ToastUtil.showShortCenterToast("数据同步失败");
            failSync();
        }
    }

    /**
     * Second chance after the first prompt is declined. Confirming starts the sync; closing or
     * cancelling ends the flow as cancelled and saves the prompt state.
     */
    private void showBatteryWarningDialog(Activity activity) {
        offlineDataDialog = new ConfirmDialog(activity, "温馨提示", "如果不及时同步，智慧笔内存不足，\n会丢失笔记", "关闭", "立即同步", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                showOfflineSyncDialog(activity);
            }

            @Override
            public void onCancel() {
                // 用户选择不同步
                endSyncFlow(true);

            }
        });
        offlineDataDialog.setOnCancelListener(dialog -> onBatteryDialogCancelled(dialog));
        offlineDataDialog.showDialog();
    }

    private void onBatteryDialogCancelled(DialogInterface dialog) {
        endSyncFlow(true);
    }

    /**
     * Only acts while connected and away from the detail screen. All three outcomes call
     * setChecked(true). Cancel and failure also send askPenToUpdateReminingDataBytes through the
     * application context, and success clears the new-version flag instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReceiveNewVersion(Events.ReceiveNewVersion event) {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && !(activity instanceof SmartPenDetailsActivity)) {
            if (!PenConnectionManager.getInstance().isConnected()) return;
            updateDialog = new FirmwareUpdateDialog(activity, event.versionName, event.versionUrl, PenConnectionManager.getInstance().getConnectedMac(), new FirmwareUpdateDialog.StatusListener() {
                @Override
                public void onCancel() {
                    PenConnectionManager.getInstance().setChecked(true);
                    BiBiCommand.askPenToUpdateReminingDataBytes(activity.getApplicationContext());
                }

                @Override
                public void onFailure(String error) {
                    PenConnectionManager.getInstance().setChecked(true);
                    BiBiCommand.askPenToUpdateReminingDataBytes(activity.getApplicationContext());
                }

                @Override
                public void onSuccess() {
                    PenConnectionManager.getInstance().setChecked(true);
                    PenConnectionManager.getInstance().setNewVersionAvailable(false);
                }
            });
            updateDialog.show();
        }
    }

    /**
     * Only online dots with a positive page id are handled, and nothing happens while the offline
     * prompt, sync dialog or firmware dialog is showing. The dot is forwarded only if it starts a
     * stroke without also ending it; otherwise the page opens without a start dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDot(Events.ReceiveDot event) {
        if (event != null && event.dot != null && event.dot.getPage_id() > 0 && event.online) {
            if (offlineDataDialog != null && offlineDataDialog.isShowing())
                return;
            if (offlineSyncDialog != null && offlineSyncDialog.isShowing())
                return;
            if (updateDialog != null && updateDialog.isShowing()) {
                return;
            }
            PointData dot = event.dot.isStroke_start() && !event.dot.isStroke_end() ? event.dot : null;
            requestPageDetails(event.dot.getPage_id(), dot);
        }
    }

    /**
     * Stops when tracking is suppressed, the detail or essay screen is in front, or the page is
     * within its cache window. While a request is in flight, a different page takes the pending
     * slot and the same page is dropped. The request uses the live activity, or the application
     * context when there is none.
     */
    private void requestPageDetails(long pageId, @Nullable PointData dot) {
        if (ActivityTracker.getInstance().isSuppressed()) return;
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        Context context = isActivityAlive(currentActivity) ? currentActivity : null;
        if (context instanceof SmartPenDetailsActivity) return;
        if (context instanceof EssayExplanationActivity) return;
        if (isPageRecentlyHandled(pageId)) return;
        if (currentPageId != Long.MIN_VALUE) {
            if (pageId != currentPageId) {
                pendingPageId = pageId;
                pendingDot = dot;
            }
            return;
        }
        currentPageId = pageId;
        Context target = context != null ? context : GlobalApplication.getInstance();
        PenWrittenApi.fetchHandoutsDetails(target, pageId, new BaseObserver<HandoutsDetailsData>() {
            @Override
            public void onSuccess(HandoutsDetailsData data) {
                // The in-flight marker is cleared before flushPendingDot, so the re-issued request
                // is not mistaken for a busy one. When a pending page exists, this result is
                // discarded in favour of that page.
                currentPageId = Long.MIN_VALUE;
                if (flushPendingDot()) return;
                SmartPenDetailsActivity.preloadHandoutDetails(pageId, data);
                openPenDetails(target, pageId, dot);
            }

            @Override
            public void onFailure(Throwable e, int errorCode, String msg) {
                currentPageId = Long.MIN_VALUE;
                // Error code 1002 puts the page in the time cache and opens nothing. Any other
                // failure still opens the detail screen for the page, just without preloaded data.
                if (errorCode == 1002) {
                    rememberPageTime(pageId);
                    Log.i("PenFloatingView", "忽略不存在的讲义 page_id=" + pageId + ", message=" + msg);
                    flushPendingDot();
                    return;
                }
                if (flushPendingDot()) return;
                openPenDetails(target, pageId, dot);
            }
        });
    }

    /**
     * The slot is cleared before the re-issued request, so that request can set a new pending
     * page. The method returns true even if requestPageDetails then filters the page out.
     */
    private boolean flushPendingDot() {
        if (pendingPageId == Long.MIN_VALUE) return false;
        long pageId = pendingPageId;
        PointData dot = pendingDot;
        pendingPageId = Long.MIN_VALUE;
        pendingDot = null;
        requestPageDetails(pageId, dot);
        return true;
    }

    /**
     * Without an Activity context, Android requires FLAG_ACTIVITY_NEW_TASK to start an activity,
     * so it is added for the application-context fallback.
     */
    private void openPenDetails(Context context, long pageId, @Nullable PointData dot) {
        Intent intent = new Intent(context, SmartPenDetailsActivity.class);
        intent.putExtra("page_id", pageId);
        if (dot != null) intent.putExtra("start_dot", dot);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Counts an activity as alive only if it is non-null, not finishing and not destroyed.
     */
    private static boolean isActivityAlive(@Nullable Activity activity) {
        if (activity == null) return false;
        if (activity.isFinishing()) return false;
        return !activity.isDestroyed();
    }

    /**
     * Expiry is checked lazily on lookup. Example: a page stored at 10000 is blocked at 12500
     * (2500 < 3000); at 13000 the difference is no longer below 3000, so the entry is removed and
     * the page is allowed.
     */
    private boolean isPageRecentlyHandled(long pageId) {
        Long timestamp = pageTimestamps.get(pageId);
        if (timestamp == null) return false;
        if (SystemClock.elapsedRealtime() - timestamp < PAGE_CACHE_WINDOW_MS) return true;
        pageTimestamps.remove(pageId);
        return false;
    }

    /**
     * First drops every entry at least PAGE_CACHE_WINDOW_MS old. If 16 entries are still left, the
     * one with the smallest timestamp is evicted, so inserting the new entry keeps the size at 16
     * at most.
     */
    private void rememberPageTime(long pageId) {
        long now = SystemClock.elapsedRealtime();
        Iterator<Map.Entry<Long, Long>> iterator = pageTimestamps.entrySet().iterator();
        while (iterator.hasNext()) {
            if (now - iterator.next().getValue() >= PAGE_CACHE_WINDOW_MS) iterator.remove();
        }
        if (pageTimestamps.size() >= MAX_PAGE_CACHE_SIZE) {
            Long oldestKey = null;
            long oldestTime = Long.MAX_VALUE;
            for (Map.Entry<Long, Long> entry : pageTimestamps.entrySet()) {
                if (entry.getValue() < oldestTime) {
                    oldestTime = entry.getValue();
                    oldestKey = entry.getKey();
                }
            }
            if (oldestKey != null) pageTimestamps.remove(oldestKey);
        }
        pageTimestamps.put(pageId, now);
    }

    /**
     * Bound to the main looper, so the watchdog runs on the UI thread together with the dialog and
     * EventBus MAIN subscribers.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean syncInProgress;
    /**
     * Set by the first upload-stage event. After that, both offline-progress subscribers ignore
     * receive-stage events.
     */
    private boolean uploadStarted;
    private int syncProgress;
    private int uploadCurrent;
    private int uploadTotal;
    /**
     * Runs only when no progress event re-armed it within SYNC_TIMEOUT_MS. syncingCurrentPen is
     * read before closing, because closing clears syncMac. If the connected pen no longer matches,
     * the dialog closes with no toast and no finished event.
     */
    private final Runnable syncTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (!syncInProgress) return;
            Log.e("PenFloatingView", "Offline sync timed out without a terminal callback");
            boolean syncingCurrentPen = isSyncingCurrentPen();
            saveOfflineState();
            closeOfflineSyncDialog();
            if (syncingCurrentPen) {
                ToastUtil.showShortCenterToast("数据同步失败");
                failSync();
            }
        }
    };

    /**
     * True only while connected and the connected MAC matches syncMac, ignoring case.
     */
    private boolean isSyncingCurrentPen() {
        return PenConnectionManager.getInstance().isConnected()
                && syncMac != null
                && syncMac.equalsIgnoreCase(PenConnectionManager.getInstance().getConnectedMac());
    }

    /**
     * Does nothing before any offline count has arrived. The record uses syncMac when a sync is
     * running, otherwise the connected MAC.
     */
    private void saveOfflineState() {
        if (Float.isNaN(offlineNum)) return;
        offlineHandled = true;
        savedOfflineNum = offlineNum;
        savedMac = syncMac != null ? syncMac : PenConnectionManager.getInstance().getConnectedMac();
    }

    /**
     * Cancels the watchdog, clears the sync flags and drops the dialog reference. It posts no
     * finished event, so callers follow it with completeSyncFlow or failSync where that is wanted.
     */
    private void closeOfflineSyncDialog() {
        Log.i("PenFloatingView", "closeOfflineSyncDialog: inProgress=" + syncInProgress + ", showing=" + (offlineSyncDialog != null && offlineSyncDialog.isShowing()));
        mainHandler.removeCallbacks(syncTimeoutTask);
        syncInProgress = false;
        syncMac = null;
        if (offlineSyncDialog != null && offlineSyncDialog.isShowing()) {
            offlineSyncDialog.dismiss();
        }
        offlineSyncDialog = null;
    }

    private void completeSyncFlow() {
        endSyncFlow(false);
    }

    /**
     * The MAC is read before syncMac is cleared, falling back to the connected MAC. A cancelled
     * flow also saves the prompt state and sets the sync flag. Every call posts
     * OfflineSyncFlowFinished carrying the cancelled flag and the MAC.
     */
    private void endSyncFlow(boolean cancelled) {
        String mac = syncMac;
        if (TextUtils.isEmpty(mac)) {
            mac = PenConnectionManager.getInstance().getConnectedMac();
        }
        if (cancelled) {
            saveOfflineState();
            PenConnectionManager.getInstance().setSync(true);
        }
        mainHandler.removeCallbacks(syncTimeoutTask);
        syncInProgress = false;
        syncMac = null;
        EventBus.getDefault().post(new Events.OfflineSyncFlowFinished(cancelled, mac));
    }

    /**
     * A failure sets the sync flag just as a cancel does, but it posts the finished event with
     * cancelled set to false and does not save prompt state here.
     */
    private void failSync() {
        PenConnectionManager.getInstance().setSync(true);
        completeSyncFlow();
    }

    /**
     * onTouchEvent calls this on a tap, which reaches the click listener set in initView.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Raw coordinates are used because the view itself moves during a drag, which would shift
     * view-relative values. Returning true for every action keeps the whole gesture here.
     * ACTION_CANCEL snaps after a drag but never clicks.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running snap before a new drag, so the two do not both write the layout
                // margins.
                if (snapAnimator != null && snapAnimator.isRunning()) {
                    snapAnimator.cancel();
                }
                lastTouchX = x;
                lastTouchY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;
                // Example with a slop of 8 px: a 5 px move is ignored and the anchor stays put, so
                // a later event 10 px from the anchor moves the view the full 10 px.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    dragBy(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    if (event.getAction() == MotionEvent.ACTION_UP) performClick();
                } else {
                    snapToEdge();
                }
                break;
        }
        return true;
    }

    /**
     * The cast assumes FrameLayout parameters. On the first drag, gravity-based placement becomes
     * top-left margins taken from the current position. Margins are clamped to the screen, with
     * 150 px used while the view is unmeasured; for example, a 1080 px screen and a 150 px view
     * cap leftMargin at 930. The position is saved on every step.
     */
    private void dragBy(float dx, float dy) {
        LayoutParams params = (LayoutParams) getLayoutParams();
        if (params == null) return;
        if (params.gravity != (Gravity.START | Gravity.TOP)) {
            params.leftMargin = getLeft();
            params.topMargin = getTop();
            params.gravity = Gravity.START | Gravity.TOP;
            params.rightMargin = 0;
            params.bottomMargin = 0;
        }
        params.leftMargin += (int) dx;
        params.topMargin += (int) dy;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int viewWidth = getWidth() == 0 ? 150 : getWidth();
        int viewHeight = getHeight() == 0 ? 150 : getHeight();

        params.leftMargin = Math.max(0, Math.min(params.leftMargin, screenWidth - viewWidth));
        params.topMargin = Math.max(0, Math.min(params.topMargin, screenHeight - viewHeight));
        setLayoutParams(params);
        ActivityTracker.getInstance().saveFloatingPosition(params.leftMargin, params.topMargin);
    }

    /**
     * Snaps to whichever side holds the view's centre and keeps the view 160 dp below the top and
     * 80 dp above the bottom. Example at density 3 on a 2400 px screen with a 150 px view: the
     * limits are 480 and 2010, so a y of 100 goes to 480, 2200 goes to 2010 and 1000 stays. The
     * final position is saved before the 200 ms animation runs.
     */
    private void snapToEdge() {
        LayoutParams params = (LayoutParams) getLayoutParams();
        if (params == null) return;

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int viewWidth = getWidth() == 0 ? 150 : getWidth();
        int viewHeight = getHeight() == 0 ? 150 : getHeight();

        int startMargin = (int) (getResources().getDisplayMetrics().density * 160);
        int endMargin = (int) (getResources().getDisplayMetrics().density * 80);

        int startX = params.leftMargin;
        int startY = params.topMargin;

        // keep the view at least startMargin from the top and endMargin from the bottom
        int adjustedTopMargin = startMargin;
        if (startY >= startMargin) {
            int maxTopMargin = screenHeight - viewHeight - endMargin;
            // When the view is too tall for both margins, maxTopMargin falls below startMargin and
            // Math.max keeps the top margin.
            adjustedTopMargin = startY > maxTopMargin ? Math.max(startMargin, maxTopMargin) : startY;
        }

        int endX = (startX + viewWidth / 2) <= (screenWidth / 2) ? 0 : (screenWidth - viewWidth);
        int endY = adjustedTopMargin;
        snapAnimator = ValueAnimator.ofFloat(0f, 1f);
        snapAnimator.setDuration(200);
        snapAnimator.setInterpolator(new DecelerateInterpolator());
        snapAnimator.addUpdateListener(animation -> animateToEdge(params, startX, endX, startY, endY, animation));
        snapAnimator.start();

        ActivityTracker.getInstance().saveFloatingPosition(endX, endY);
    }

    /**
     * getAnimatedFraction already includes the decelerate interpolator, so a linear blend of the
     * start and end margins eases out. The same params object is changed and reapplied on each
     * frame.
     */
    private void animateToEdge(LayoutParams params, int startX, int endX, int startY, int endY, ValueAnimator animation) {
        float t = animation.getAnimatedFraction();
        params.leftMargin = (int) (startX + (endX - startX) * t);
        params.topMargin = (int) (startY + (endY - startY) * t);

        setLayoutParams(params);
    }
}
