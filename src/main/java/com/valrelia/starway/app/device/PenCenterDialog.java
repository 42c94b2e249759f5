/*
 * Bottom-sheet dialog that lists the user's bound smart pens, finds them over BLE and lets the
 * user connect, disconnect, recolor or check firmware for them. Each start fetches the bound list.
 * A successful, non-empty result leads to the permission request, then the Bluetooth-enabled
 * check, then the location check below Android 12, and finally a 10-second scan whose hits are
 * attached to adapter rows. A connect request first goes to the backend, and only its success
 * hands off to PenRuntimeProvider. The DeviceConnected and DeviceDisconnected events dismiss the
 * waiting dialog and reload the list. Flags and a main-thread handler keep at most one scan retry
 * pending, and requestId drops stale list responses.
 */
package com.valrelia.starway.app.device;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.permission.PermissionHelper;
import com.library.permission.PermissionInterceptor;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.command.BiBiCommand;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.telrarix.module_bean.pen.PenRelatedData;
import com.telrarix.module_http.base.BaseObserver;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.permission.base.IPermission;
import com.valrelia.starway.R;
import com.valrelia.starway.bean.Events;
import com.valrelia.starway.util.BluetoothLocationHelper;

import util.ScreenUtils;
import util.DialogUtils;

import app.api.PenWrittenApi;
import app.dorlalio.PenConnectionManager;
import pen.PenErrorHandler;
import pen.runtime.PenBackendEventBridge;
import pen.runtime.PenRuntimeProvider;
import ui.dialog.ConfirmDialog;
import ui.dialog.ConnectingDialog;
import account.AccountHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 智慧笔管理中心弹窗
 * <p>
 * 业务要点：
 * - 管理弹窗的展示、绑定列表刷新、蓝牙扫描、连接/断开与固件升级检查。
 * - 扫描阶段只负责发现与状态同步，点击连接时先发起后台校验。
 * - 后台校验通过后才发起连接。
 * <p>
 */
public class PenCenterDialog extends Dialog implements View.OnClickListener {

    /**
     * Static weak handle to the dialog that last started. It is set in onStart and cleared in
     * onStop only if it still points at this instance, and it does not keep a dialog alive.
     */
    private static WeakReference<PenCenterDialog> currentDialog;

    private Activity activity;
    private ConstraintLayout rootLayout;
    private TextView titleView;
    private LinearLayout syncServiceLayout;
    private ImageView closeButton;
    private NestedScrollView deviceScrollView;
    private RecyclerView deviceList;
    private LinearLayout refreshLayout;
    private ImageView refreshIcon;
    private LinearLayout addNewLayout;
    private FrameLayout bindTipsLayout;
    private ImageView closeTipsButton;
    private LinearLayout emptyLayout;

    private PenDeviceAdapter deviceAdapter;
    private ConnectingDialog statusDialog;
    private Dialog loadingDialog; // 加载中弹窗

    private Animation refreshAnimation;
    /**
     * True between a successful onScanStarted and either onScanFinished or stopScan. stopScan also
     * checks it before cancelling.
     */
    private boolean scanning = false;
    /**
     * Set by the refresh button so that the next started scan spins the refresh icon. It is
     * cleared when that scan finishes or when the bound list reloads with entries.
     */
    private boolean refreshing = false;
    /**
     * Guards requestBluetoothEnable so the state receiver is registered at most once while waiting
     * for Bluetooth to turn on.
     */
    private boolean receiverRegistered = false;
    /**
     * True while a scan retry is posted on handler; it keeps retries to one pending task at a
     * time.
     */
    private boolean scanScheduled = false;
    /**
     * Incremented for each list request; a response carrying an older value is ignored.
     */
    private int requestId = 0;

    /**
     * Uses the main looper so delayed scan retries run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in stopScan and onStop can cancel the exact
     * task that was posted.
     */
    private final Runnable scanTask = this::retryScan;

    /** 监听蓝牙开关状态变化，蓝牙开启后继续定位检查与扫描 */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // The -1 default means the state extra is missing; it never equals STATE_ON, so
                // such broadcasts are ignored.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                if (state == BluetoothAdapter.STATE_ON) {
                    Log.i("PenCenterDialog", "监听到蓝牙已开启");
                    // The flag is reset before unregistering so a later requestBluetoothEnable can
                    // register again. The receiver stops listening after the first STATE_ON.
                    receiverRegistered = false;
                    unregisterStateReceiver();
                    checkGpsAndScan();
                }
            }
        }
    };

    /**
     * 判断当前对话框实例是否属于指定 Activity 且仍在显示。
     * 通过 WeakReference 追踪当前实例。
     */
    public static boolean isShowingFor(Activity activity) {
        if (currentDialog == null) return false;
        PenCenterDialog dialog = currentDialog.get();
        // Identity comparison: true only for the same Activity object, not for another instance of
        // the same screen.
        return dialog != null && dialog.isShowing() && dialog.activity == activity;
    }

    public PenCenterDialog(Context context) {
        super(context, R.style.BottomDialogWithInputTheme);
        // A non-Activity context leaves activity null. That blocks the disconnect confirmation,
        // the status and loading dialogs, permission requests and scanning.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pen_center, null);
        setContentView(contentView);
        initViews();
    }

    /**
     * 绑定控件与事件。
     * 设置弹窗视图、列表适配器与按钮点击入口。
     */
    private void initViews() {
        rootLayout = findViewById(R.id.root_layout);

        View contentLayout = findViewById(R.id.content_layout);
        if (contentLayout != null) {
            int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            // Caps the content at two thirds of the screen height. For example, a 2400 px tall
            // screen gives 1600 px.
            int maxHeight = screenHeight * 2 / 3;
            // The cast requires content_layout to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
            params.matchConstraintMaxHeight = maxHeight;
            contentLayout.setLayoutParams(params);
        }

        titleView = findViewById(R.id.tv_title);
        syncServiceLayout = findViewById(R.id.ll_sync_service);
        closeButton = findViewById(R.id.iv_close);
        deviceScrollView = findViewById(R.id.sv_device);
        deviceList = findViewById(R.id.rv_device);
        refreshLayout = findViewById(R.id.ll_refresh);
        refreshIcon = findViewById(R.id.iv_refresh);
        addNewLayout = findViewById(R.id.ll_add_new);
        bindTipsLayout = findViewById(R.id.fl_bind_tips);
        closeTipsButton = findViewById(R.id.iv_close_tips);
        emptyLayout = findViewById(R.id.ll_empty);

        deviceAdapter = new PenDeviceAdapter();
        deviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the enclosing NestedScrollView drives scrolling for the list.
        deviceList.setNestedScrollingEnabled(false);
        deviceList.setAdapter(deviceAdapter);
        // Row actions from the adapter are routed to this dialog's handlers for connect,
        // disconnect, color change and firmware check.
        deviceAdapter.setOnConnectClickListener(this::onConnectClicked);
        deviceAdapter.setOnDisconnectClickListener(this::onDisconnectClicked);
        deviceAdapter.setOnColorClickListener(this::showColorPicker);
        deviceAdapter.setOnUpgradeClickListener(this::onUpgradeClicked);

        closeButton.setOnClickListener(this);
        closeTipsButton.setOnClickListener(this);
        refreshLayout.setOnClickListener(this);
        addNewLayout.setOnClickListener(this);
        // A tap on the root outside the content dismisses the dialog through onClick.
        rootLayout.setOnClickListener(this);
        // The empty listener makes the content clickable, so taps on it are consumed there and
        // never reach root_layout, which would dismiss the dialog.
        findViewById(R.id.content_layout).setOnClickListener(PenCenterDialog::onContentClick);
    }

    /**
     * 内容点击空实现
     */
    private static void onContentClick(View view) {
        // intentionally empty
    }

    /**
     * 按序执行：校验连接参数 -> 连接设备。
     */
    private void onConnectClicked(PenDeviceAdapter.DeviceItem deviceItem) {
        // Only one pen may be connected. If one is already connected the user must confirm, and
        // ConnectConfirmCallback then disconnects all pens before running the same check.
        if (PenConnectionManager.getInstance().isConnected()) {
            new ConfirmDialog(
                    activity,
                    "只能连接一个智慧笔，连接当前设备，会断开已连接设备，是否确定连接？",
                    "",
                    "取消",
                    "确定",
                    new ConnectConfirmCallback(this, deviceItem)
            ).showDialog();
        } else {
            // Scanning stops before connecting. The waiting dialog is shown before the backend
            // check so that it covers the network round trip.
            stopScan();
            showStatusDialog();
            // The placeholder name is used when the scan gave no BleDevice, the name is null, or
            // reading it throws SecurityException because the Bluetooth connect permission is
            // missing.
            String deviceName = "未知设备";
            if (deviceItem.bleDevice != null && deviceItem.bleDevice.getDevice() != null) {
                try {
                    String name = deviceItem.bleDevice.getDevice().getName();
                    if (name != null) {
                        deviceName = name;
                    }
                } catch (SecurityException e) {
                    Log.e("PenCenterDialog", "Permission missing for getName: " + e.getMessage());
                }
            }
            // The MAC comes from the bound-list entry rather than the scan result, so a pen not
            // seen in this scan is still checked by its MAC.
            checkConnectable(deviceName, deviceItem.dto.getMac());
        }
    }

    /**
     * 确认后断开连接。
     */
    private void onDisconnectClicked(PenDeviceAdapter.DeviceItem deviceItem) {
        // Without an Activity no confirmation can be shown, so the disconnect request is dropped.
        if (activity == null) return;
        new ConfirmDialog(
                activity,
                "断开连接",
                "此操作将会断开您与智慧笔的连接",
                "取消",
                "确定",
                new DisconnectConfirmCallback(this)
        ).showDialog();
    }

    /**
     * 点击升级时检查固件版本。
     */
    private void onUpgradeClicked(PenDeviceAdapter.DeviceItem deviceItem) {
        // The row argument is not used; the check always targets the currently connected pen.
        checkFirmwareUpdate();
    }

    /**
     * 后台校验设备是否可连接，校验通过后发起连接。
     */
    public final void checkConnectable(String deviceName, String mac) {
        Map<String, String> params = new HashMap<>();
        params.put("mac", mac);
        // The request body is the JSON object {"mac": mac}, built with Gson and sent as
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        PenWrittenApi.checkPenBinding(getContext(), body, new BaseObserver<PenCheckBindingData>() {
            @Override
            public void onSuccess(PenCheckBindingData data) {
                Log.e("PenCenterDialog", "Check connectable success");
                // clearConnectingMac runs before the connect call. Success of the check does not
                // dismiss the status dialog; the connection events do.
                PenConnectionManager.getInstance().clearConnectingMac();
                PenRuntimeProvider.connectAfterCheck(getContext(), deviceName, mac, data, new PenBackendEventBridge());
            }

            @Override
            public void onFailure(Throwable e, int code, String msg) {
                Log.e("PenCenterDialog", "Check connectable failed: code=" + code + ", msg=" + msg);
                // A failed check never leads to a connection attempt. The waiting dialog closes
                // and PenErrorHandler decides how to present code and msg.
                dismissStatusDialog();
                PenErrorHandler.handle(getContext(), code, msg);
            }
        });
    }

    /**
     * 检查已连接智慧笔的固件版本。
     */
    private void checkFirmwareUpdate() {
        // Guards run in order. With no connection the user is asked to connect first. If
        // isTmatrixManufacturer is true for the connected MAC, the pen is reported as unsupported.
        // Otherwise the SDK version check runs.
        if (!PenConnectionManager.getInstance().isConnected()) {
            ToastUtils.showShort("请先连接智慧笔");
            return;
        }
        if (PenRuntimeProvider.isTmatrixManufacturer(PenConnectionManager.getInstance().getConnectedMac())) {
            ToastUtils.showShort("当前笔不支持固件升级");
            return;
        }
        // 前端提示：开始检查升级版本
        ToastUtils.showShort("正在检查升级版本");

        BiBiCommand.checkFirmwareVersion(new CheckVersionCallback() {
            @Override
            public void callback(int typeCode, String version, String downLoadLink) {
                // A non-empty download link is the only sign of newer firmware. The flag is stored
                // on PenConnectionManager, and rows are re-bound so they can reflect it.
                if (downLoadLink != null && !downLoadLink.isEmpty()) {
                    PenConnectionManager.getInstance().setNewVersionAvailable(true);
                    deviceAdapter.notifyDataSetChanged();
                    // 发现新版本
                    EventBus.getDefault().post(new Events.ReceiveNewVersion(version, downLoadLink));
                } else {
                    // A null or empty link clears the flag, so the rows re-bind without an upgrade
                    // mark.
                    PenConnectionManager.getInstance().setNewVersionAvailable(false);
                    deviceAdapter.notifyDataSetChanged();
                    // 当前已是最新版本
                    ToastUtils.showShort("当前已是最新版本");
                }
            }

            @Override
            public void onError(int stateCode, String errorInfo) {
                // 当前版本查询失败
                ToastUtils.showShort("升级检查失败，请重试");
            }
        });
    }

    /**
     * 申请蓝牙权限
     */
    private void requestBluetoothPermission() {
        // The permission request needs a live Activity; without one the whole scan chain stops
        // here.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        PermissionHelper
                .buildPermissionRequest(activity)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(@NonNull List<IPermission> grantedList, @NonNull List<IPermission> deniedList) {
                        // Any denied permission stops the chain with a toast; only a full grant
                        // continues to the Bluetooth check.
                        if (deniedList.isEmpty()) {
                            // 蓝牙权限获取成功，开始检查蓝牙状态
                            checkBluetoothAndScan();
                        } else {
                            ToastUtils.showShort("请开通蓝牙相关权限");
                        }
                    }
                });
    }

    /**
     * 隐藏连接状态弹窗
     */
    private void dismissStatusDialog() {
        // Does nothing when the waiting dialog was never created or is already hidden.
        if (statusDialog != null && statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
    }

    /**
     * 隐藏加载中弹窗
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 停止扫描。
     */
    public final void stopScan() {
        // The pending retry is removed and its flag reset first, so a retry posted earlier cannot
        // restart scanning after the stop.
        handler.removeCallbacks(scanTask);
        scanScheduled = false;
        try {
            // Cancels when this dialog started a scan or when the shared BleManager reports any
            // non-idle state, which also covers scans started elsewhere. Errors from cancelScan
            // are only logged.
            if (scanning || BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
                BleManager.getInstance().cancelScan();
            }
        } catch (Exception e) {
            Log.e("PenCenterDialog", "cancelScan error: " + e.getMessage());
        }
        // Cleared even when cancelScan threw.
        scanning = false;
    }

    /**
     * 刷新已绑定设备列表。
     * 处理成功后更新适配器与列表显示状态。
     */
    private void refreshDeviceList() {
        // Captures the incremented id. For example, two quick refreshes issue ids 4 and 5, and the
        // late response to request 4 is ignored because requestId is already 5.
        int currentRequest = ++requestId;
        PenWrittenApi.fetchPenBindings(getContext(), new BaseObserver<PenRelatedData>() {
            @Override
            public void onSuccess(PenRelatedData data) {
                // Responses that arrive after the dialog is hidden are also dropped, so no views
                // are touched.
                if (!isShowing() || currentRequest != requestId) return;
                // The manager's connected flag is matched to the runtime before the rows are set.
                syncConnectionState();
                // An empty or missing list shows the empty view and returns before the permission
                // request, so no scan runs when nothing is bound.
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    deviceScrollView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    return;
                }
                emptyLayout.setVisibility(View.GONE);
                deviceScrollView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                deviceAdapter.setDevices(data.getList());
                refreshing = false;
                // 绑定列表刷新成功后，再检查蓝牙权限并启动扫描
                requestBluetoothPermission();
            }

            @Override
            public void onFailure(Throwable e, int code, String msg) {
                if (!isShowing() || currentRequest != requestId) return;
                // A failed reload keeps any list already shown; the empty view appears only when
                // the adapter has no rows.
                if (deviceAdapter.getItemCount() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    deviceScrollView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                }
                ToastUtils.showShort("获取智慧笔列表失败，请重试");
            }
        });
    }

    /**
     * 设置弹窗窗口尺寸、位置与动画。
     */
    public void setWindowLayout(
            int widthDp, int heightDp, int gravity, boolean cancelable, int animStyle, boolean isAnimation) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The values -2 and -1 equal WRAP_CONTENT and MATCH_PARENT. Any other value is taken as
        // dp, so 300 becomes ScreenUtils.dpToPx(300) pixels.
        switch (widthDp) {
            case -2:
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            case -1:
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                break;
            default:
                layoutParams.width = ScreenUtils.dpToPx(widthDp);
        }
        switch (heightDp) {
            case -2:
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                break;
            case -1:
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                break;
            default:
                layoutParams.height = ScreenUtils.dpToPx(heightDp);
        }
        layoutParams.gravity = gravity;
        // The same flag controls cancelling by the back button and by touching outside.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // With animation on, an animStyle of 0 falls back to BottomDialogTheme. With animation
        // off, the window keeps its current animation.
        if (isAnimation) {
            if (animStyle != 0) {
                layoutParams.windowAnimations = animStyle;
            } else {
                layoutParams.windowAnimations = R.style.BottomDialogTheme;
            }
        }
        getWindow().setAttributes(layoutParams);
        DialogUtils.setDimAmount(this, 0.5F);
    }

    /**
     * 展示并固定在底部。
     */
    public void showAtBottom() {
        // Passing MATCH_PARENT (-1) for both sizes hits the -1 cases, so the window fills the
        // screen. It is bottom-aligned, cancelable and uses the default animation.
        setWindowLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                Gravity.BOTTOM,
                true,
                0,
                true);
        show();
    }

    /** 展示连接等待弹窗 */
    public final void showStatusDialog() {
        // The waiting dialog is created once and reused. Without an Activity it is never created
        // and nothing is shown.
        if (statusDialog == null && activity != null) {
            // showPenConnectStatus is handed to ConnectingDialog as its callback.
            statusDialog = new ConnectingDialog(activity, this::showPenConnectStatus);
        }
        // A waiting dialog that is already showing is left alone, so a second connect tap does not
        // call showWithTimeout again.
        if (statusDialog != null && !statusDialog.isShowing()) {
            statusDialog.showWithTimeout();
        }
    }

    /**
     * 断开连接并展示连接结果状态弹窗。
     */
    private void showPenConnectStatus() {
        PenRuntimeProvider.disconnect(getContext());
        PenConnectStatusDialog dialog = new PenConnectStatusDialog(getContext());
        dialog.showConnectFailed();
    }

    /**
     * 展示加载中弹窗
     */
    private void showLoadingDialog() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        // Created once on first use. It cannot be cancelled by back or by touching outside, so it
        // closes only through dismissLoadingDialog.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity, R.style.customDialog);
            loadingDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null));
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 首选检查蓝牙是否已开启
     */
    private void checkBluetoothAndScan() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Support is checked before the enabled state. When Bluetooth is off, enabling is
        // requested, and stateReceiver resumes with checkGpsAndScan once it turns on.
        if (!BluetoothLocationHelper.INSTANCE.isBluetoothSupported(activity)) {
            ToastUtils.showShort("设备不支持蓝牙");
            return;
        }
        if (!BluetoothLocationHelper.INSTANCE.isBluetoothEnabled(activity)) {
            Log.e("PenCenterDialog", "蓝牙未启用，请求启用蓝牙");
            requestBluetoothEnable();
            return;
        }
        checkGpsAndScan();
    }

    /**
     * 其次检查 GPS 定位是否启用（仅限 Android 12 以下）
     */
    private void checkGpsAndScan() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // From Android 12 (S), BLE scanning relies on the Bluetooth scan permission rather than
        // location, so location services are required only below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ 不需要 GPS 定位
            startScan();
        } else {
            // Android 12 以下需要 GPS 定位
            if (BluetoothLocationHelper.INSTANCE.isLocationEnabled(activity)) {
                startScan();
            } else {
                ToastUtils.showShort("GPS未开启，请求打开GPS");
                // The user is sent to location settings and scanning does not resume on its own. A
                // later onStart or refresh runs the chain again.
                BluetoothLocationHelper.INSTANCE.openLocationSettings(activity);
            }
        }
    }

    /**
     * 同步实际连接状态到连接管理器，变化时发送连接事件。
     * <p>
     * BBB 品牌的笔跳过主动查询。
     */
    private void syncConnectionState() {
        // When isBbbManufacturer is true for the stored device type, the manager's flag is left as
        // is and no event is posted.
        if (PenRuntimeProvider.isBbbManufacturer(PenConnectionManager.getInstance().getDeviceType())) {
            return;
        }
        boolean actual = PenRuntimeProvider.getRuntime(getContext()).isConnected();
        PenConnectionManager manager = PenConnectionManager.getInstance();
        // Events fire only on a mismatch. This dialog handles them by reloading the list, which
        // calls this method again, but the second pass finds the flags equal and stops.
        if (manager.isConnected() == actual) return;
        manager.setConnected(actual);
        if (actual) {
            EventBus.getDefault().post(new Events.DeviceConnected());
        } else {
            EventBus.getDefault().post(new Events.DeviceDisconnected());
        }
    }

    /**
     * 展示颜色确认弹窗。
     * 负责颜色选择与提交。
     */
    private void showColorPicker(PenDeviceAdapter.DeviceItem deviceItem, String color) {
        if (deviceItem == null || deviceItem.dto == null || color == null) return;
        // The one-element holder lets the button lambdas reach the dialog created below.
        final Dialog[] confirmDialog = new Dialog[1];
        confirmDialog[0] = new Dialog(getContext(), R.style.DialogTheme);
        View confirmView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pen_color_confirm, null);
        confirmDialog[0].setContentView(confirmView);
        Window confirmWindow = confirmDialog[0].getWindow();
        if (confirmWindow != null) {
            WindowManager.LayoutParams confirmParams = confirmWindow.getAttributes();
            // Fixed 300 dp width, content height, centred on screen.
            confirmParams.width = ScreenUtils.dpToPx(300);
            confirmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            confirmParams.gravity = Gravity.CENTER;
            confirmWindow.setAttributes(confirmParams);
        }
        confirmDialog[0].setCancelable(true);
        confirmDialog[0].setCanceledOnTouchOutside(true);
        // Cancel only closes. OK closes first and then submits the chosen color.
        confirmView.findViewById(R.id.btn_cancel).setOnClickListener(v -> confirmDialog[0].dismiss());
        confirmView.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            confirmDialog[0].dismiss();
            onColorConfirmed(deviceItem, color);
        });
        confirmDialog[0].show();
    }

    /**
     * 处理颜色确认后的业务逻辑。
     */
    private void onColorConfirmed(PenDeviceAdapter.DeviceItem deviceItem, String color) {
        changePenColor(deviceItem, color);
    }

    /**
     * 调用接口修改智慧笔颜色。
     */
    private void changePenColor(PenDeviceAdapter.DeviceItem deviceItem, String color) {
        // The loading dialog needs a live Activity; without one, nothing is sent.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // The payload keys are guid, mac_address and color. The MAC is reduced to upper-case hex
        // without colons, so aa:bb:cc:dd:ee:ff becomes AABBCCDDEEFF, and Locale.ROOT keeps the
        // case change independent of the device language.
        params.put("guid", AccountHolder.getInstance().getGuid().trim());
        params.put("mac_address", deviceItem.dto.getMac().replace(":", "").toUpperCase(Locale.ROOT));
        params.put("color", color);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        // The row color, the stored pen color and the list change only after the server accepts. A
        // failure leaves all of them as they were.
        PenWrittenApi.postDeviceLog(getContext(), body, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                Log.d("PenCenterDialog", "颜色修改接口成功, data=" + (data == null ? "null" : data.toString()));
                deviceItem.dto.setColor(color);
                AccountHolder.getInstance().savePenColor(deviceItem.dto.getMac(), color);
                deviceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, int code, String msg) {
                dismissLoadingDialog();
                StringBuilder sb = new StringBuilder();
                sb.append("颜色修改失败，请重试");
                // The toast shows the exception class and message when there is an exception,
                // otherwise the server code and msg, for example "(code=500, busy)".
                if (e != null) {
                    sb.append(" (").append(e.getClass().getSimpleName()).append(": ").append(e.getMessage()).append(")");
                } else {
                    sb.append(" (code=").append(code).append(", ").append(msg).append(")");
                }
                Log.e("PenCenterDialog", "颜色修改 onFailure: code=" + code + ", errorMsg=" + msg, e);
                ToastUtils.showShort(sb.toString());
            }
        });
    }

    /**
     * 根据连接状态切换同步服务与绑定提示的显示。
     */
    private void updateBindingViews() {
        // Connected shows the sync-service view and hides the bind tips; disconnected does the
        // reverse.
        boolean connected = PenConnectionManager.getInstance().isConnected();
        syncServiceLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
        bindTipsLayout.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    /**
     * 处理点击事件。
     */
    @Override
    public void onClick(View v) {
    // Root-layout taps arrive here only from outside the content, because the content consumes its
    // own taps.
    if (v.getId() == R.id.iv_close || v.getId() == R.id.root_layout) {
        dismiss();
    } else if (v.getId() == R.id.iv_close_tips) {
        bindTipsLayout.setVisibility(View.GONE);
    } else if (v.getId() == R.id.ll_refresh) {
        // Refresh reloads the list and stops any scan, so the new scan does not meet a busy
        // scanner. It then sets refreshing so that the next started scan spins the icon.
        refreshDeviceList();
        stopScan();
        refreshing = true;
        // 启动蓝牙检查和扫描逻辑
        requestBluetoothPermission();
        // refreshing 将在扫描结果返回后重置
    } else if (v.getId() == R.id.ll_add_new) {
        // Scanning stops before opening the add-pen screen; without an Activity nothing opens.
        stopScan();
        if (activity != null) {
            activity.startActivity(new Intent(activity, AddPenMethodActivity.class));
        }
    }
    }

    /**
     * 注册事件订阅。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnected(Events.DeviceConnected event) {
        // Connect and disconnect events both close the waiting dialog, update row states, reload
        // the list and toggle the binding views. The reload resumes scanning when the list is
        // non-empty.
        dismissStatusDialog();
        deviceAdapter.refreshConnectionStates();
        refreshDeviceList();
        updateBindingViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDisconnected(Events.DeviceDisconnected event) {
        dismissStatusDialog();
        deviceAdapter.refreshConnectionStates();
        refreshDeviceList();
        updateBindingViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPenBound(Events.PenBound event) {
        // A newly bound pen only needs the list reloaded.
        refreshDeviceList();
    }

    /**
     * 弹窗可见后刷新数据与状态。
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registers this instance as the current dialog for isShowingFor.
        currentDialog = new WeakReference<>(this);
        // The flag is synced first. Bluetooth enabling is requested only if permission is already
        // held. The list reload then starts the permission and scan chain when it succeeds.
        syncConnectionState();
        checkBluetoothOnStart();
        refreshDeviceList();
        updateBindingViews();
    }

    /**
     * 弹窗不可见时注销广播、停止动画与扫描。
     */
    @Override
    public void onStop() {
        super.onStop();
        // The handle is cleared only if it still points here, so a newer dialog stays registered.
        if (currentDialog != null && currentDialog.get() == this) {
            currentDialog = null;
        }
        // unregisterStateReceiver swallows the error for a receiver that was never registered, so
        // calling it without a check is harmless.
        unregisterStateReceiver();
        receiverRegistered = false;
        clearRefreshAnimation();
        stopScan();
        handler.removeCallbacks(scanTask);
    }

    /**
     * 关闭弹窗前停止动画、关闭加载弹窗并注销事件订阅。
     */
    @Override
    public void dismiss() {
        clearRefreshAnimation();
        dismissLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.dismiss();
    }

    /**
     * 启动刷新图标旋转动画。
     */
    private void startRefreshAnimation() {
        if (refreshIcon == null) return;
        if (refreshAnimation == null) {
            // One full turn about the icon's centre every 1000 ms at constant speed, repeating
            // until clearRefreshAnimation. The instance is built once and reused.
            refreshAnimation = new RotateAnimation(0, 360,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            refreshAnimation.setDuration(1000);
            refreshAnimation.setRepeatCount(Animation.INFINITE);
            refreshAnimation.setInterpolator(new LinearInterpolator());
        }
        refreshIcon.startAnimation(refreshAnimation);
    }

    /**
     * 清理刷新动画。
     * 停止图标旋转效果。
     */
    private void clearRefreshAnimation() {
        if (refreshIcon != null) {
            refreshIcon.clearAnimation();
        }
    }

    /**
     * 开始 BLE 扫描，扫描器忙时延时重试。
     */
    private void startScan() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!BluetoothLocationHelper.INSTANCE.isBluetoothEnabled(activity)) {
            return;
        }
        // The shared scanner must be idle. If it is busy, one retry is posted 500 ms later, and
        // further calls post nothing until that retry runs.
        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            Log.w("PenCenterDialog", "BLE scan busy, retry startScan");
            if (!scanScheduled) {
                scanScheduled = true;
                handler.postDelayed(scanTask, 500);
            }
            return;
        }
        // Each scan stops after 10000 ms (10 s), which then triggers onScanFinished.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // A failed start schedules a retry 500 ms later. The icon spins only for a
                // successful scan that began after a refresh tap.
                scanning = success;
                if (!success) {
                    scheduleScan();
                }
                if (success && refreshing) {
                    startRefreshAnimation();
                }
            }

            @Override
            public void onScanning(BleDevice device) {
                // Devices reported after the dialog is hidden are ignored.
                if (!isShowing()) {
                    return;
                }
                // Each discovered device is matched onto the adapter's rows.
                deviceAdapter.attachBleDevice(device);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // State and animation are reset before the showing check, so they are cleared even
                // if the dialog is already gone.
                scanning = false;
                clearRefreshAnimation();
                refreshing = false;
                if (!isShowing()) {
                    return;
                }
                // Rows whose devices are absent from this scan's results are marked missing.
                deviceAdapter.markMissingDevices(scanResultList);
            }
        });
    }

    /**
     * 以节流方式重试扫描。
     */
    private void scheduleScan() {
        // Throttles retries: none while hidden, and at most one pending.
        if (!isShowing()) return;
        if (scanScheduled) return;
        scanScheduled = true;
        handler.postDelayed(scanTask, 500);
    }

    /**
     * 重试扫描任务。
     * 在延时后执行下一轮扫描。
     */
    private void retryScan() {
        // The flag is cleared before startScan so that a still-busy scanner can post the next
        // retry.
        scanScheduled = false;
        if (!isShowing()) return;
        startScan();
    }

    /**
     * 注册蓝牙广播监听
     */
    private void registerStateReceiver() {
        // Receives only Bluetooth on/off state broadcasts.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        getContext().registerReceiver(stateReceiver, intentFilter);
    }

    /**
     * 反注册蓝牙广播
     */
    private void unregisterStateReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that case is ignored here.
        try {
            getContext().unregisterReceiver(stateReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * 请求蓝牙开启
     */
    private void requestBluetoothEnable() {
        // While a request is pending, repeated calls neither register the receiver again nor
        // prompt again.
        if (receiverRegistered) return;
        receiverRegistered = true;
        registerStateReceiver();
        BluetoothLocationHelper.INSTANCE.requestBluetoothEnable(activity);
    }

    /**
     * 启动 onStart 时校验蓝牙状态
     */
    private void checkBluetoothOnStart() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Without permission nothing is requested here; the permission request comes later from a
        // successful list reload.
        if (!PermissionHelper.hasBluetoothOrLocationPermission(activity)) {
            return;
        }
        if (!BluetoothLocationHelper.INSTANCE.isBluetoothSupported(activity)) {
            return;
        }
        if (!BluetoothLocationHelper.INSTANCE.isBluetoothEnabled(activity)) {
            // Only prompts to enable Bluetooth. Once it turns on, the receiver continues to the
            // location check and the scan.
            requestBluetoothEnable();
        }
    }
}
