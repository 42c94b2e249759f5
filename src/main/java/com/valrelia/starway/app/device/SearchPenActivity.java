/*
 * Scans for nearby smart pens over BLE, lists them, and drives connecting to or disconnecting a
 * chosen pen. Startup requests permissions, then checks Bluetooth support and power, and Location
 * below Android 12, before a scan starts; pull-to-refresh and the rescan button repeat that path.
 * Each scan is tagged with scanId, and callbacks whose token no longer matches are dropped, so
 * scans left over from restarts, stops or connect taps have no effect. Connecting goes through a
 * backend bind check that the listener and observer classes complete through the static helpers at
 * the end, and a connected event closes the page after a short delay.
 */
package com.valrelia.starway.app.device;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.PenWrittenApi;
import app.dorlalio.PenConnectionManager;
import pen.PenDeviceFilter;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;
import com.library.permission.PermissionHelper;
import com.library.permission.PermissionInterceptor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrelia.starway.R;
import com.valrelia.starway.app.global.GlobalActivity;
import com.valrelia.starway.bean.Events;
import com.valrelia.starway.util.BluetoothLocationHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import pen.runtime.PenBackendEventBridge;
import pen.runtime.PenRuntime;
import pen.runtime.PenRuntimeProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.dialog.ConfirmDialog;
import ui.dialog.ConnectingDialog;

public class SearchPenActivity extends GlobalActivity implements View.OnClickListener {
    private static final String TAG = "SearchPenActivity";

    /**
     * Wait between a connected event and finishing the page.
     */
    private static final long FINISH_DELAY_MS = 1000L;
    /**
     * Delay before each scheduled scan start and between retries while the scanner is busy.
     */
    private static final long RETRY_DELAY_MS = 300L;
    /**
     * Cap on how often startScan re-posts itself while BleManager is not idle: 30 × 300 ms is
     * about 9 seconds of waiting before it gives up.
     */
    private static final int MAX_SCAN_RETRIES = 30;
    /**
     * Attempts are counted by scheduleScanRestart, and a reset start is attempt 1, so one empty or
     * failed scan earns exactly one more try.
     */
    private static final int MAX_SCAN_ATTEMPTS = 2;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads pendingScanToken when it runs rather than when it is posted, so it always starts the
     * scan of the latest scheduleScanRestart.
     */
    private final Runnable scanRunnable = () -> startScan(this.pendingScanToken);

    // UI 组件
    private ImageView backView;
    private TextView titleView;

    private SmartRefreshLayout refreshLayout;
    

    private View scanningView;
    private View noDeviceView;
    private View foundDevicesView;

    private FrameLayout radarContainer;
    private ImageView radarView;

    private ObjectAnimator rotateAnimator;
    private RecyclerView deviceList;
    private SearchDeviceAdapter deviceAdapter;
    /**
     * Created on the first connect and reused; its timeout callback reports a failed connection.
     */
    private ConnectingDialog connectDialog;
    private PenRuntime penPresenter;

    //用于区分当前是哪次扫描,避免接收到 上次退出前扫描任务的回调
    private int scanId = 0;
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;
    /**
     * Set equal to scanId just before a scan start is posted.
     */
    private int pendingScanToken;

    private int attemptCount;
    /**
     * Busy-scanner retries within the current attempt; cleared on reset and once a scan really
     * starts.
     */
    private int scanRetries;
    private boolean scanStarted = false;
    /**
     * Set in onStop when the scanning view was showing, so that onStart can begin a fresh scan.
     */
    private boolean resumeScanOnStart = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pen);
        setLightStatusBar();
        // The launcher must be registered here, before the activity starts, because
        // registerForActivityResult cannot be called later in the lifecycle.
        enableBluetoothLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBluetoothEnabled);
        EventBus.getDefault().register(this);
        // initView has to run before requestPermissions, since the permission result touches the
        // views and the refresh layout.
        initView();

        penPresenter = PenRuntimeProvider.getRuntime(getApplicationContext());
        requestPermissions();
    }

    private void requestPermissions() {
        PermissionHelper.buildPermissionRequest(this)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
                        // Bluetooth checks continue only when nothing was denied; otherwise the
                        // page stops at the no-device state.
                        if (deniedList.isEmpty()) {
                           checkBluetooth();
                        } else {
                            ToastUtils.showShort("请开通蓝牙相关权限");
                            showNoDevice();
                            finishRefreshing();
                        }
                    }
                });
    }

    private void checkBluetooth() {
        final BluetoothLocationHelper helper = BluetoothLocationHelper.INSTANCE;

        if (!helper.isBluetoothSupported(this)) {
            ToastUtils.showShort("设备不支持蓝牙");
            showNoDevice();
            finishRefreshing();
            return;
        }

        // When Bluetooth is off, scanning resumes from onBluetoothEnabled only if the user agrees
        // to turn it on.
        if (!helper.isBluetoothEnabled(this)) {
            helper.requestBluetoothEnableForResult(this, enableBluetoothLauncher);
            finishRefreshing();
            return;
        }
        startScanIfEnabled();
    }

    private void onBluetoothEnabled(ActivityResult result) {
        // Any other result, such as the user declining, leaves the page in whatever state it
        // already shows.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        startScanIfEnabled();
    }

    private void startScanIfEnabled() {
        // The Location switch check applies only below Android 12 (API 31).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resetScanAndStart();
            return;
        }
        final BluetoothLocationHelper helper = BluetoothLocationHelper.INSTANCE;
        if (!helper.isLocationEnabled(this)) {
            helper.openLocationSettings(this);
            showNoDevice();//只有位置开关打开的情况下，才可以扫描出来
            finishRefreshing();
            return;
        }
        resetScanAndStart();
    }

    private void bindPenConnection(String name, String mac, PenCheckBindingData response) {
        // Clears any MAC the connection manager has marked as connecting before binding; the
        // runtime is fetched again if it is still null.
        PenConnectionManager.getInstance().clearConnectingMac();
        if (penPresenter == null) {
            penPresenter = PenRuntimeProvider.getRuntime(getApplicationContext());
        }
        penPresenter.connectWithBinding(name, mac, response, new PenBackendEventBridge());
    }

    // 统一处理下拉刷新的收尾逻辑
    private void finishRefreshing() {
        if (refreshLayout != null) refreshLayout.finishRefresh();
    }

    private void initView() {
        View title = findViewById(R.id.titleBar);
        titleView = title.findViewById(R.id.tvTitle);
        backView = title.findViewById(R.id.ivBack);
        backView.setOnClickListener(this::onBackClick);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableLoadMore(false);

        // Pulling down starts the same rescan as the button: the list is cleared, the scanning
        // state is shown and permissions are requested again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startRescan();
            }
        });

        scanningView = findViewById(R.id.cl_scanning);
        noDeviceView = findViewById(R.id.cl_no_device);
        foundDevicesView = findViewById(R.id.cl_found_devices);

        radarContainer = findViewById(R.id.radarContainer);
        radarView = findViewById(R.id.ivRadarScan);

        deviceList = findViewById(R.id.rv_devices);
        deviceList.setLayoutManager(new LinearLayoutManager(this));
        deviceAdapter = new SearchDeviceAdapter();
        deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setOnConnectClickListener(this::onConnectClick);
        deviceAdapter.setOnDisconnectClickListener(this::onDisconnectClick);

        findViewById(R.id.btn_rescan).setOnClickListener(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConnectClick(BleDevice bleDevice) {
        // Stopping the scan first bumps scanId, so late scan callbacks cannot change the list or
        // the page state while a connection is in progress.
        cancelScanAndStop();
        if (PenConnectionManager.getInstance().isConnected()) {
            // With a pen already connected, the user must confirm first; ConnectConfirmListener
            // then disconnects everything and repeats the steps of the else branch.
            new ConfirmDialog(this,"只能连接一个智慧笔，连接当前设备，会断开已连接设备，是否确定连接？",
                    "","取消", "确定", new ConnectConfirmListener(this,bleDevice))
                    .showDialog();
        } else {
            showConnectingDialog();
            String deviceName = "未知设备";
            try { 
                if (bleDevice.getDevice() != null) {
                    String name = bleDevice.getDevice().getName();
                    if (name != null) deviceName = name;
                }
            } catch (SecurityException e) {
                Log.e(TAG, "Permission missing for getName: " + e.getMessage());
            }
            requestPenCheck(deviceName, bleDevice.getMac());
        }
    }

    private void onDisconnectClick(BleDevice bleDevice) {
        new ConfirmDialog(this,"断开连接","此操作将会断开您与智慧笔的连接","取消", "确定",
                new DisconnectConfirmListener(this))
                .showDialog();
    }

    /**
     * Sends the MAC as a one-field JSON object keyed mac; the observer keeps the name and MAC for
     * the later bind.
     */
    private void requestPenCheck(String name,String mac){
        Map<String, Object> map = new HashMap<>();
        map.put("mac", mac);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        PenWrittenApi.checkPenBinding(this,body,new ConnectableCheckObserver(this,name,mac));
    }

    private void showConnectingDialog() {
        // Only one dialog instance is ever used; when its timeout fires, showConnectStatusDialog
        // disconnects the runtime and shows the failure dialog.
        if (connectDialog == null) {
            connectDialog = new ConnectingDialog(this, this::showConnectStatusDialog);
        }
        connectDialog.showWithTimeout();
    }

    private void showConnectStatusDialog() {
        PenRuntimeProvider.disconnect(getApplicationContext());
        new PenConnectStatusDialog(this).showConnectFailed();
    }

    private void startScan(final int token) {
        // Drops posts left over from an older scan, and starts nothing on a closing page.
        if (token != scanId || isFinishing() || isDestroyed()) {
            return;
        }
        // While another scan still holds the scanner, this re-posts itself every RETRY_DELAY_MS
        // until MAX_SCAN_RETRIES is reached.
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            if (scanRetries >= MAX_SCAN_RETRIES) {
                Log.e(TAG, "BLE scan remained busy after "
                        + MAX_SCAN_RETRIES + " retries, aborting this scan");
                showNoDevice();
                finishRefreshing();
                return;
            }
            scanRetries++;
            Log.w(TAG, "BLE scan still active, retry after delay");
            mainHandler.postDelayed(scanRunnable, RETRY_DELAY_MS);
            return;
        }

        // Each scan ends itself after 10000 ms, which the library reports through onScanFinished.
        BleScanRuleConfig config = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(config);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Every callback checks its token first, so results from a cancelled or superseded
                // scan are ignored.
                if (token != scanId) {
                    return;
                }
                scanStarted = false;
                stopRadarAnimation();
                finishRefreshing();
                // An empty list gets one more scan through retryScanIfNeeded, and the no-device
                // state appears only when no retry is left; a list that has devices stays as it
                // is.
                if (deviceAdapter.getItemCount() == 0 && !retryScanIfNeeded()) {
                    showNoDevice();
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                if (token != scanId) {
                    return;
                }
                scanStarted = success;
                if (success) {
                    // A real start resets the busy count, so the next attempt gets the full
                    // MAX_SCAN_RETRIES.
                    scanRetries = 0;
                }
                if (!success) {
                    Log.e(TAG, "onScanStarted failed, scan may be occupied by another page");
                    // A failed start falls back to the same attempt-limited retry as an empty
                    // result.
                    if (!retryScanIfNeeded()) {
                        showNoDevice();
                        finishRefreshing();
                    }
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (token != scanId) {
                    return;
                }
                // Non-pen devices are dropped without notice; the first pen switches the page to
                // the list, and repeat sightings go through addOrUpdateDevice.
                if (!PenDeviceFilter.isPenDevice(bleDevice)) {
                    return;
                }
                Log.d(TAG, "BLE device found: name=" + bleDevice.getName()
                        + ", mac=" + bleDevice.getMac()
                        + ", rssi=" + bleDevice.getRssi());
                showFoundDevices();
                deviceAdapter.addOrUpdateDevice(bleDevice);
            }
        });
    }

    /**
     * Returns true when another scan was scheduled. For example, after resetScanAndStart
     * attemptCount is 1, so the first empty result schedules attempt 2; the next one finds 2 >=
     * MAX_SCAN_ATTEMPTS and returns false.
     */
    private boolean retryScanIfNeeded() {
        if (attemptCount >= MAX_SCAN_ATTEMPTS || isFinishing() || isDestroyed()) {
            return false;
        }
        Log.w(TAG, "BLE scan produced no usable result, retrying attempt "
                + (attemptCount + 1) + "/" + MAX_SCAN_ATTEMPTS);
        scheduleScanRestart();
        return true;
    }

    private void scheduleScanRestart() {
        // Queued starts are removed and scanId is bumped before the cancel, so any later callbacks
        // from the old scan see a stale token; pendingScanToken then matches the new id.
        mainHandler.removeCallbacks(scanRunnable);
        scanId++;
        attemptCount++;
        try {
            // A cancel failure is only logged, so the restart still goes ahead.
            BleManager.getInstance().cancelScan();
        } catch (Exception e) {
            Log.e(TAG, "cancelScan error: " + e.getMessage());
        }
        scanStarted = false;
        showScanningState();
        pendingScanToken = scanId;
        mainHandler.postDelayed(scanRunnable, RETRY_DELAY_MS);
    }

    private void finishIfAlive() {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }


    private void showFoundDevices() {
        // Returns early once the list is visible, so repeated onScanning calls do not reset the
        // title or stop the animation again.
        if (foundDevicesView.getVisibility() == View.VISIBLE) return;

        scanningView.setVisibility(View.GONE);
        noDeviceView.setVisibility(View.GONE);
        foundDevicesView.setVisibility(View.VISIBLE);
        titleView.setText("搜索到以下设备");
        stopRadarAnimation();
    }

    private void showNoDevice() {
        scanningView.setVisibility(View.GONE);
        noDeviceView.setVisibility(View.VISIBLE);
        foundDevicesView.setVisibility(View.GONE);
        titleView.setText("");
        stopRadarAnimation();
    }

    private void showScanningState() {
        scanningView.setVisibility(View.VISIBLE);
        noDeviceView.setVisibility(View.GONE);
        foundDevicesView.setVisibility(View.GONE);
        titleView.setText("搜索智慧笔");
        // Used at every scan start or restart, so the radar sweep restarts from angle 0 each time.
        restartRadar();
    }

    private void restartRadar() {
        stopRadarAnimation();
        // Posted to the container so that it runs after layout, when the sizes startRadarAnimation
        // reads are known.
        radarContainer.post(this::startRadarAnimation);
    }

    private void startRadarAnimation() {
        // Pivots the sweep on its bottom-left corner, moves that corner onto the container centre,
        // then spins it once every 4 seconds without end. Example: a 400×400 container with the
        // image at left 0, top 0 and height 200 gives a translation of (200, 0).
        radarView.setPivotX(0);
        radarView.setPivotY(radarView.getHeight());

        float centerX = radarContainer.getWidth() / 2f;
        float centerY = radarContainer.getHeight() / 2f;

        float radarX = radarView.getLeft();
        float radarY = radarView.getTop() + radarView.getHeight();

        float translateX = centerX - radarX;
        float translateY = centerY - radarY;

        radarView.setTranslationX(translateX);
        radarView.setTranslationY(translateY);

        rotateAnimator = ObjectAnimator.ofFloat(radarView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    private void stopRadarAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        // The rotation is reset even when no animator exists, so the next sweep starts from the
        // same angle.
        radarView.setRotation(0f);
    }

    /**
     * Goes back through the permission and Bluetooth checks instead of scanning directly, so
     * settings changed since the last scan are picked up.
     */
    private void startRescan() {
        deviceAdapter.clearDevices();
        showScanningState();
        requestPermissions();
    }

    private void resetScanAndStart() {
        // Fresh counters for a user-started scan; scheduleScanRestart then counts it as attempt 1.
        attemptCount = 0;
        scanRetries = 0;
        scheduleScanRestart();
    }

    private void cancelScanAndStop() {
        // Unlike scheduleScanRestart, this does not set pendingScanToken or schedule anything, so
        // the scan simply ends.
        scanId++; // 使回调过期
        mainHandler.removeCallbacks(scanRunnable);
        try {
            BleManager.getInstance().cancelScan();
        } catch (Exception e) {
            Log.e(TAG, "cancelScan error: " + e.getMessage());
        }
        scanStarted = false;
        stopRadarAnimation();
    }

    private void scheduleFinish() {
        // finishIfAlive skips the finish if the page closed in the meantime; onDestroy also
        // removes this post.
        mainHandler.postDelayed(this::finishIfAlive, FINISH_DELAY_MS);
    }

    // 事件处理：设备连接成功后停止扫描并关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnected(Events.DeviceConnected event) {
        if (connectDialog != null) {
            connectDialog.dismiss();
        }
        // Stops scanning and redraws the rows so the new connection state shows, then closes the
        // page after FINISH_DELAY_MS.
        cancelScanAndStop();
        deviceAdapter.notifyDataSetChanged();
        scheduleFinish();
    }

    // 事件处理：设备断开后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDisconnected(Events.DeviceDisconnected event) {
        if (connectDialog != null) {
            connectDialog.dismiss();
        }
        // Only the rows are redrawn; scanning is left as it is.
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A scan that was stopped in onStop starts again when the page returns.
        if (resumeScanOnStart) {
            resumeScanOnStart = false;
            startRescan();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // cancelScanAndStop leaves the scanning view visible, so its visibility here still tells
        // whether a scan was running.
        resumeScanOnStart = scanningView.getVisibility() == View.VISIBLE;
        cancelScanAndStop();
    }

    @Override
    public void onDestroy() {
        // Queued scan starts and the delayed finish are removed first, so none of them runs on a
        // destroyed page.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (connectDialog != null) {
            connectDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_rescan) {
            startRescan();
        }
    }

    /**
     * These static helpers let the listener and observer classes reach the activity's private
     * methods.
     */
    public static void showConnectDialog(SearchPenActivity activity) {
        activity.showConnectingDialog();
    }

    public static void checkPenConnectable(SearchPenActivity activity, String name, String mac) {
        activity.requestPenCheck(name, mac);
    }

    public static void connectPen(SearchPenActivity activity, String name, String mac, PenCheckBindingData response) {
        activity.bindPenConnection(name, mac, response);
    }

    /**
     * Returns null until the first connect creates the dialog, so callers check before dismissing
     * it.
     */
    public static ConnectingDialog getConnectDialog(SearchPenActivity activity) {
        return activity.connectDialog;
    }
}
