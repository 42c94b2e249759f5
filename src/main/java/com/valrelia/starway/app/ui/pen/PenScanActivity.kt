/*
 * Runs a Bluetooth LE scan for smart pens and connects to a pen the user picks, or to the one
 * whose MAC is already stored. Every scan trigger goes through requestPermissions, then
 * openBluetooth, then openGps (which checks location only below Android 12), then startScan and
 * performScan, which calls BleManager.scan. The enable-Bluetooth launcher re-enters this chain at
 * openGps. The nullable connectedDevice field is shared state that turns a browsing scan into a
 * targeted one: onScanning compares each pen's address with it and calls
 * PenRuntimeProvider.connect on a match. EventBus events for connected, disconnected and failure
 * then clear that field, dismiss the connecting dialog and update the status row, and a successful
 * connection also closes the screen.
 */
package com.valrelia.starway.app.ui.pen

import account.AccountHolder
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kingja.loadsir.core.LoadService
import com.valrelia.starway.R
import com.valrelia.starway.adapter.ScanDeviceAdapter
import com.valrelia.starway.bean.Events
import com.valrelia.starway.bean.MsgEvent
import com.valrelia.starway.childbase.BaseBindActivity
import com.valrelia.starway.commonjetpackmvvm.ext.view.gone
import com.valrelia.starway.commonjetpackmvvm.ext.view.invisible
import com.valrelia.starway.commonjetpackmvvm.ext.view.visible
import com.valrelia.starway.commonjetpackmvvm.util.EventBusRegister
import com.valrelia.starway.commonjetpackmvvm.util.setSafeListener
import com.valrelia.starway.databinding.ActivityPenScanBinding
import com.valrelia.starway.module.SmartPenViewModel
import com.valrelia.starway.util.AppConstants
import com.valrelia.starway.util.BluetoothLocationHelper
import com.valrelia.starway.util.CommonUtils
import com.valrelia.starway.util.bindLoadService
import com.valrelia.starway.util.showShortCenterIconToast
import com.valrelia.starway.util.showShortCenterToast
import ui.dialog.ConnectingDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pen.runtime.PenBackendEventBridge
import pen.runtime.PenRuntimeProvider
import pen.PenDeviceFilter
import app.dorlalio.PenConnectionManager
import com.library.permission.PermissionHelper
import com.library.permission.PermissionInterceptor

/**
 * EventBus routes each posted event to the receivePenStatus overload whose parameter type matches,
 * and runs it on the main thread.
 */
@EventBusRegister
class PenScanActivity : BaseBindActivity<SmartPenViewModel, ActivityPenScanBinding>() {
    /**
     * Created in initView. Both openBluetooth and performScan pass it to BluetoothLocationHelper
     * to ask the user to turn Bluetooth on, and the answer arrives in enableResultCallback.
     */
    private lateinit var bluetoothEnableLauncher: ActivityResultLauncher<Intent>
    lateinit var scanDeviceAdapter: ScanDeviceAdapter
    /**
     * LoadSir wrapper around refreshLayout. Its retry action runs the same permission, radar and
     * scanning-UI sequence as the scan buttons.
     */
    private var loadService: LoadService<Any>? = null
    /**
     * True only between a successful onScanStarted and a later stopBleScan or onScanFinished.
     * stopBleScan calls cancelScan only while it is set, and startScan uses it to decide whether
     * to stop first and restart later.
     */
    private var scanning = false
    /**
     * Target of a pending connect, not a live connection. Null means a plain browsing scan. It is
     * cleared on connect, on disconnect, on a failure event, on cancel, when permission or enabling
     * Bluetooth is refused, and when a scan ends with an empty list.
     */
    private var connectedDevice: BluetoothDevice? = null
    private var retryCount = 0
    private var loadingDialog: ConnectingDialog? = null
    /**
     * Non-null only while the rotation started by setupRadarAnimation is running.
     * stopRadarAnimation resets the image transforms only when it is set.
     */
    private var radarAnimator: ObjectAnimator? = null
    private var deviceMatched: Boolean = false


    companion object {
        const val STATE_NONE = 0
        const val STATE_SCANNING = 1
        const val STATE_CONNECTING = 2

    }

    // ActivityResultCallback 结果回调实例
    private val enableResultCallback = ActivityResultCallback<ActivityResult> { activityResult ->
        if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
            LogUtils.i("获取到申请 activityResultCallback：RESULT_OK===")
            // 用户点击了允许开启
            openGps()
        } else {
            connectedDevice = null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 注册蓝牙启用请求
        bluetoothEnableLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), enableResultCallback
        )

        // 初始化加载对话框，并设置取消监听器
        loadingDialog =
            ConnectingDialog(this, object : ConnectingDialog.CancelListener {
                // Cancelling the connecting dialog stops the scan and drops the target, so
                // onScanning can no longer start a connect afterwards. It also tells the runtime
                // to disconnect in case a connect is already under way.
                override fun onCancel() {
                    // 用户点击了取消按钮，在这里处理取消逻辑
                    stopBleScan()
                    connectedDevice = null
                    // 调用断开连接的方法
                    PenRuntimeProvider.disconnect(this@PenScanActivity)
                    showShortCenterIconToast("设备连接失败",
                        R.mipmap.device_connect_fail_t)
                }
            })

        // 设置基础视图
        setupViews()
        // The order of the three calls matters. startRadar synchronously calls stopRadarAnimation,
        // which shows btnSearchNew, and showScanningUi then hides it again. The rotation itself
        // starts later, from the posted setupRadarAnimation.
        mViewBind.btnSearchNew.setSafeListener {
            retryCount = 0
            requestPermissions() // 直接调用权限请求，结果会在回调里处理
            startRadar() // 启动雷达动画
            showScanningUi() // 立即更新UI
        }

        mViewBind.btnConnect.setSafeListener {

            // Reconnect path that uses the MAC held by PenConnectionManager. With a null or empty
            // MAC the click does nothing.
            val address = PenConnectionManager.getInstance().getConnectedMac()

            if (!address.isNullOrEmpty()) {
                // 1. 显示连接对话框
                loadingDialog?.showWithTimeout()

                // 2. 从MAC地址获取BluetoothDevice对象
                // BluetoothDevice 构造函数为隐藏 API，通过反射调用
                val constructor = BluetoothDevice::class.java.getDeclaredConstructor(String::class.java)
                // BluetoothDevice has no public constructor, so its declared String constructor is
                // made accessible and called with the stored MAC. The resulting object only
                // carries the address that onScanning compares against. The permission chain then
                // runs a targeted scan.
                constructor.isAccessible = true
                connectedDevice = constructor.newInstance(address)
                requestPermissions()
            }
        }
    }


    /**
     * Cancels an active scan before teardown. stopBleScan does nothing when no scan is flagged.
     */
    override fun onDestroy() {
        stopBleScan()
        super.onDestroy()
    }

    /**
     * Rebuilds the status row from PenConnectionManager every time the screen comes back, because
     * the connection can change while it is hidden. A null MAC shows as the prefix alone.
     */
    override fun onResume() {
        super.onResume()
        val macAddress = PenConnectionManager.getInstance().getConnectedMac()
        mViewBind.tvMacAddress.text = "MAC：" + (macAddress ?: "")
        // 检测设备连接状态
        if (!PenConnectionManager.getInstance().isConnected()) {
            mViewBind.ivLeftBluetooth.setImageDrawable(
                ContextCompat.getDrawable(
                    this@PenScanActivity, R.drawable.ic_bluetooth_disconnect
                )
            )
            mViewBind.tvStatus.text = getString(R.string.not_connect_pen)
            mViewBind.tvStatus.setTextColor(
                ContextCompat.getColor(
                    this@PenScanActivity, R.color.text_bluetooth_disconnect
                )
            )
            mViewBind.btnConnect.visible()
        } else {
            mViewBind.ivLeftBluetooth.setImageDrawable(
                ContextCompat.getDrawable(
                    this@PenScanActivity, R.drawable.ic_scan_bluetooth_connected
                )
            )
            mViewBind.tvStatus.text = getString(R.string.connected_pen)
            mViewBind.tvStatus.setTextColor(
                ContextCompat.getColor(
                    this@PenScanActivity, R.color.text_bluetooth_connected
                )
            )
            mViewBind.btnConnect.invisible()
        }


    }

    /**
     * Leaving the screen ends the scan and the radar. On return, btnSearchNew is visible and a new
     * trigger is needed to scan again.
     */
    override fun onStop() {
        super.onStop()
        // 页面不可见时停止扫描和雷达动画
        stopBleScan()
        stopRadarAnimation()
        hideIosDialog()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePenStatus(event: MsgEvent) {
        // Only a MsgEvent whose id equals AppConstants.penStatusKey is handled, and it is treated
        // as a failed connect. Other ids are ignored.
        if (event.id == AppConstants.penStatusKey) {
            showShortCenterIconToast(
                "设备连接失败",
                R.mipmap.device_connect_fail_t
            )
            connectedDevice = null
            hideLoadingDialog()
            loadingDialog?.let { if (it.isShowing) it.dismiss() }
        }

    }

    /**
     * 设置基础视图：LoadSir、刷新、点击事件、设备列表
     */
    fun setupViews() {
        // 初始化 LoadSir
        loadService = bindLoadService(mViewBind.refreshLayout) {
            // 点击 LoadSir 页面的重试逻辑
            retryCount = 0
            requestPermissions() // 直接调用权限请求，结果会在回调里处理
            startRadar() // 启动雷达动画
            showScanningUi() // 立即更新UI
        }

        mViewBind.refreshLayout.setOnRefreshListener {
            retryCount = 0
            requestPermissions() // 直接调用权限请求，结果会在回调里处理
            startRadar() // 启动雷达动画
            showScanningUi() // 立即更新UI
        }
        // Only pull-to-refresh is used. Each path that ends a scan attempt calls finishRefresh to
        // close its indicator.
        mViewBind.refreshLayout.setEnableLoadMore(false)

        // 点击左下角的蓝牙图标时：断开连接
        mViewBind.ctlPenInfo.setSafeListener {
            // Acts only while connected. The confirm callback checks the connection again because
            // it can change while the dialog is open. It then switches the status row to
            // disconnected at once, without waiting for DeviceDisconnected.
            if (PenConnectionManager.getInstance().isConnected()) {
                // 展示确认对话框
                showClearDialog(
                    "断开连接",
                    "此操作将会断开您与智慧笔的连接",
                    onConfirm = {
                        // 断开蓝牙连接
                        if (PenConnectionManager.getInstance().isConnected()) {
                            PenRuntimeProvider.disconnect(this@PenScanActivity)
                        }
                        // 更新为未连接状态
                        mViewBind.ivLeftBluetooth
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@PenScanActivity, R.drawable.ic_bluetooth_disconnect
                                )
                            )
                        mViewBind.tvStatus
                            .text = getString(R.string.not_connect_pen)
                        mViewBind.tvStatus.setTextColor(
                            ContextCompat.getColor(
                                this@PenScanActivity, R.color.text_bluetooth_disconnect
                            )
                        )
                        mViewBind.btnConnect.visible()
                    }
                )

            }

        }
        // 点击左上角的返回按钮 结束Activity
        mViewBind.titleBar.ivBack.setSafeListener {
            finish()
        }
        mViewBind.titleBar.tvTitle.text = ""

        // 初始化Adapter，并处理设备选中逻辑
        scanDeviceAdapter = ScanDeviceAdapter { device ->
            loadingDialog?.showWithTimeout()
            // Picking a listed device makes it the target and reruns the whole chain. Because
            // connectedDevice is set, onScanStarted keeps the current list, and onScanning
            // connects once the same address is seen again.
            connectedDevice = device
            requestPermissions() // 请求权限后开启蓝牙并扫描
            stopRadarAnimation() // 停止雷达动画
        }

        // Devices enter the list only through addOrUpdateDevice in onScanning. The list is cleared
        // when a browsing scan starts, and the DeviceConnected handler removes the connected MAC
        // from it.
        mViewBind.rvDevicesrv.layoutManager = LinearLayoutManager(this)
        mViewBind.rvDevicesrv.adapter = scanDeviceAdapter

        // 重新扫描按钮：立即更新UI，启动动画
        mViewBind.btnRescan.setSafeListener {
            // 重新开始扫描流程
            retryCount = 0
            requestPermissions() // 直接调用权限请求，结果会在回调里处理
            startRadar() // 启动雷达动画
            showScanningUi() // 立即更新UI
        }


        highlightContactHint()

    }

    fun requestPermissions() {
        // Stops a request made after finish, because the rest of the chain touches views and opens
        // dialogs.
        if (isFinishing || isDestroyed) return  // 生命周期校验
        PermissionHelper.buildPermissionRequest(this).interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: List<IPermission>,
                    deniedList: List<IPermission>
                ) {
                    // Any denied permission ends the attempt. The target is dropped, and the reset
                    // to the no-device layout is scheduled on lifecycleScope.
                    if (deniedList.isNotEmpty()) {
                        connectedDevice = null
                        CommonUtils.countDownCoroutines(1, {
                            // 隐藏加载对话框
                            if (loadingDialog?.isShowing == true) {
                                loadingDialog?.dismiss()
                            }
                            hideLoadingDialog()
                            showShortCenterToast("请开通蓝牙相关权限")
                            mViewBind.rvDevices.gone()
                            mViewBind.tvFoundTitle.gone()
                            mViewBind.refreshLayout.finishRefresh()
                            stopRadarAnimation() // 停止雷达动画
                            mViewBind.noDeviceLayout.visible()
                            mViewBind.scanningLayout.gone()
                        }, scope = lifecycleScope)
                        return
                    }
                    // The chain moves on to openBluetooth only when the denied list is empty.
                    LogUtils.i("获取到申请requestPer权限成功，开始执行openBle()")
                    // 蓝牙权限获取到了，继续打开蓝牙
                    openBluetooth()

                }

            })


    }


    /**
     * 开启蓝牙：检查设备是否支持蓝牙、蓝牙是否已开启，未开启时请求用户开启，
     * 已开启则继续检查GPS。
     */
    private fun openBluetooth() {
        LogUtils.i("执行openBle()函数")
        // 检查设备是否支持蓝牙功能
        if (!BluetoothLocationHelper.isBluetoothSupported(this)) {
            LogUtils.e("设备不支持蓝牙")
            showShortCenterToast("设备不支持蓝牙")
            hideLoadingDialog()
            loadingDialog?.let { if (it.isShowing) it.dismiss() }
            // 隐藏刷新UI
            mViewBind.refreshLayout.finishRefresh()
            return
        }

        // 检查蓝牙是否已开启，如未开启则弹出请求框
        if (!BluetoothLocationHelper.isBluetoothEnabled(this)) {
            // When Bluetooth is off, the dialogs and the refresh indicator are closed before the
            // system prompt opens. The chain resumes in enableResultCallback.
            LogUtils.i("获取到申请openBle=蓝牙未启用，请求启用蓝牙===")
            showShortCenterToast("蓝牙未启用，请启用蓝牙")
            hideLoadingDialog()
            loadingDialog?.let { if (it.isShowing) it.dismiss() }
            mViewBind.refreshLayout.finishRefresh()
            BluetoothLocationHelper.requestBluetoothEnableForResult(
                this@PenScanActivity, bluetoothEnableLauncher
            )
            return
        }
        LogUtils.i("蓝牙已启用，继续执行openGPS()")
        openGps()
    }


    /**
     * 开启GPS服务：Android 12 以下需确保定位服务已开启，才能扫描蓝牙设备。
     */
    private fun openGps() {
        LogUtils.i("执行openGPS()函数")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Android 12 以下需要 GPS 定位服务启用
            if (!BluetoothLocationHelper.isLocationEnabled(this)) {
                // Opening the location settings ends this attempt. Nothing here restarts the scan
                // when the user comes back, so one of the scan triggers has to run again.
                LogUtils.i("GPS未开启，请求打开GPS")
                showShortCenterToast("GPS未开启，请求打开GPS")
                loadingDialog?.let { if (it.isShowing) it.dismiss() }
                hideLoadingDialog()
                mViewBind.refreshLayout.finishRefresh()
                BluetoothLocationHelper.openLocationSettings(this@PenScanActivity)
                return
            }
            LogUtils.i("GPS已开启，开始扫描")
            startScan()
        } else {
            LogUtils.i("Android 12及以上版本，无需检查GPS，直接开始扫描")
            // Android 12 及以上版本，直接扫描
            startScan()
        }
    }

    /**
     * 开始扫描函数
     *
     * 该函数用于启动扫描过程如果当前正在扫描，它将停止当前扫描，并在一段时间后重新开始扫描
     */
    fun startScan() {
        LogUtils.i("获取到开始扫描设备scan()函数执行===")
        // 如果当前正在扫描，则先停止当前扫描
        if (scanning) {
            LogUtils.i("检测到正在扫描，先停止之前的扫描")
            // After the cancel, performScan is scheduled on lifecycleScope rather than called
            // directly. This leaves a gap between the cancelled scan and the new one.
            stopBleScan()
            // 延迟300毫秒后重新开始扫描
            CommonUtils.countDownCoroutines(1, { performScan() }, 300, lifecycleScope)
        } else {
            // 如果当前没有进行扫描，则直接开始扫描
            performScan()
        }

    }

    /**
     * 执行蓝牙设备扫描操作
     * 扫描过程中处理扫描结果，将扫描到的蓝牙设备信息显示在UI上。
     * 扫描完成后更新UI状态，显示扫描结果。
     */
    fun performScan() {
        // Repeats the permission and Bluetooth checks because it can run after the delay in
        // startScan. Every failing check closes both dialogs before returning.
        LogUtils.i("执行performScan()函数")
        // 检查权限
        if (!XXPermissions.isGrantedPermission(
                this,
                PermissionLists.getBluetoothScanPermission()
            )
        ) {
            LogUtils.e("蓝牙扫描权限未被授予，无法扫描")
            // 隐藏对话框
            loadingDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            hideLoadingDialog()
            showShortCenterToast("蓝牙权限未被授予")
            return
        }
        LogUtils.i("蓝牙扫描权限检查通过")
        // 检查设备是否支持蓝牙
        if (!BluetoothLocationHelper.isBluetoothSupported(this@PenScanActivity)) {
            LogUtils.e("设备不支持蓝牙功能")
            showShortCenterToast("设备不支持蓝牙")
            // 隐藏对话框
            loadingDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            hideLoadingDialog()
            return
        }

        // 检查蓝牙是否开启
        if (!BluetoothLocationHelper.isBluetoothEnabled(this@PenScanActivity)) {
            LogUtils.i("蓝牙未启用，请求启用蓝牙")
            // 隐藏对话框
            loadingDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            hideLoadingDialog()
            BluetoothLocationHelper.requestBluetoothEnableForResult(
                this@PenScanActivity,
                bluetoothEnableLauncher
            )
            return
        }

        LogUtils.i("蓝牙已启用，开始配置扫描参数")
        // 再次检查权限
        if (!XXPermissions.isGrantedPermission(
                this,
                PermissionLists.getBluetoothScanPermission()
            )
        ) {
            // 隐藏对话框
            loadingDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            hideLoadingDialog()
            LogUtils.e("扫描前权限检查失败")
            showShortCenterToast("蓝牙权限未被授予")
            return
        }

        // 开启蓝牙扫描

        LogUtils.i("开始执行BleManager.scan()")
        // Results arrive through this callback. onScanStarted sets the scanning flag, onScanning
        // filters pens and matches the target, and onScanFinished chooses between the empty layout
        // and a failed connect.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                LogUtils.i("扫描启动结果: success=$success")
                // The flag mirrors the reported success, so after a failed start stopBleScan has
                // nothing to cancel.
                scanning = success // 更新状态

                // 未指定目标设备时，清空列表准备显示新结果
                if (connectedDevice == null) {
                    // In a targeted scan the list is kept, so the device the user tapped stays
                    // visible while the connect runs.
                    scanDeviceAdapter.clearDevices()
                }

                if (!success) {
                    LogUtils.e("扫描启动失败，可能原因：权限不足、蓝牙未启用或扫描冲突")
                    // 隐藏对话框
                    loadingDialog?.let {
                        if (it.isShowing) it.dismiss()
                    }
                    hideLoadingDialog()
                    scanning = false
                    // The no-device layout is shown from a block scheduled on lifecycleScope. Any
                    // exception while touching the views is only logged.
                    CommonUtils.countDownCoroutines(
                        1,
                        {
                            try {
                                mViewBind.noDeviceLayout.visible()
                                mViewBind.scanningLayout.gone()

                                // 更新状态提示
                                showShortCenterToast("扫描启动失败，请检查相关蓝牙权限和状态")
                            } catch (e: Exception) {
                                LogUtils.e("扫描启动失败后更新UI失败: ${e.message}")
                            }
                        },
                        100,
                        lifecycleScope
                    )
                } else {
                    LogUtils.i("扫描已成功启动，等待设备发现...")
                }
            }

            @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
            override fun onScanning(bleDevice: BleDevice) {
                try {
                    // PenDeviceFilter drops non-pen devices, and the early return skips a pen with
                    // no device or address. A missing name falls back to a fixed placeholder.
                    if (PenDeviceFilter.isPenDevice(bleDevice)) {
                        val deviceAddress = bleDevice.device?.address ?: return
                        val deviceName = bleDevice.device?.name ?: "未知设备"
                        LogUtils.i("扫描到BLE设备: name=$deviceName, address=$deviceAddress")
                        // 检查到目标设备，立即停止扫描
                        connectedDevice?.let { target ->
                            if (deviceAddress.equals(target.address, ignoreCase = true)) {
                                // Addresses are compared ignoring case. The scan is cancelled
                                // before PenRuntimeProvider.connect is called. The matched device
                                // still falls through and is added to the list below.
                                stopBleScan()
                                deviceMatched = true
                                PenConnectionManager.getInstance().clearConnectingMac()
                                // 连接设备，传入历史设备或者新设备的信息
                                PenRuntimeProvider.connect(
                                    this@PenScanActivity,
                                    deviceName,
                                    deviceAddress,
                                    PenBackendEventBridge()
                                )

                            }
                        }

                        //设备有结果时再显示列表容器，未出现之前保持使用单设备扫描容器
                        mViewBind.rvDevices.visible()
                        // The first pen switches the screen from the scanning layout to the list
                        // and stops the radar, which also brings btnSearchNew back. Each later
                        // result repeats these calls.
                        mViewBind.tvFoundTitle.visible()
                        stopRadarAnimation() // 停止雷达动画
                        mViewBind.noDeviceLayout.gone()
                        mViewBind.scanningLayout.gone()

                        // 更新设备列表
                        scanDeviceAdapter.addOrUpdateDevice(bleDevice.device)
                    }
                } catch (e: Exception) {
                    // An error in one result is logged and dropped, so results for other devices
                    // are still handled.
                    LogUtils.e("处理扫描结果失败: ${e.message}", e)
                }
            }

            override fun onLeScan(bleDevice: com.clj.fastble.data.BleDevice) {
                super.onLeScan(bleDevice)
            }


            override fun onScanFinished(scanResultList: List<BleDevice>) {
                // 扫描完成，更新UI（仅更新状态）
                LogUtils.i("扫描结束onScanFinished，扫描到设备总数: ${scanResultList.size}")
                // The flag is cleared before the delayed UI check runs, so a startScan in between
                // starts a fresh scan instead of cancelling.
                scanning = false
                mViewBind.refreshLayout.finishRefresh()
                CommonUtils.countDownCoroutines(1, {
                    try {
                        // The decision uses the adapter's item count, not scanResultList. In a
                        // targeted scan the kept list is counted too, so this block reports a
                        // failed connect only when the list is empty. When devices were listed,
                        // connectedDevice is left as it is.
                        val deviceCount = scanDeviceAdapter.itemCount

                        LogUtils.i("扫描完成，设备列表数量: $deviceCount")

                        // 根据扫描结果更新UI
                        if (deviceCount == 0) {

                            // Zero listed pens while a target is set means the connect failed.
                            // With no target, the empty-state layout is shown instead.
                            stopBleScan()

                            // 正在连接指定设备但未扫描到任何设备
                            if (connectedDevice != null) {

                                // 隐藏对话框
                                if (loadingDialog?.isShowing == true) {
                                    loadingDialog?.dismiss()
                                }
                                hideLoadingDialog()

                                showShortCenterIconToast(
                                    "设备连接失败",
                                    R.mipmap.device_connect_fail_t
                                )

                                connectedDevice = null

                                // 直接更新UI
                                mViewBind.noDeviceLayout.gone()
                                mViewBind.scanningLayout.gone()
                            } else {
                                mViewBind.rvDevices.gone()
                                mViewBind.tvFoundTitle.gone()
                                stopRadarAnimation() // 停止雷达动画
                                mViewBind.noDeviceLayout.visible()
                                mViewBind.scanningLayout.gone()
                            }

                            LogUtils.w("扫描完成但未发现任何设备")

                        } else {
                            LogUtils.i("扫描完成，发现 $deviceCount 个设备")
                        }
                    } catch (e: Exception) {
                        LogUtils.e("扫描结束后更新UI失败: ${e.message}", e)
                    }
                }, 150, lifecycleScope)
            }


        })
    }

    /**
     * 高亮显示联系提示文本
     *
     * 为提示文本中的「联系相关工作人员」设置高亮颜色，以引起用户的注意
     */
    fun highlightContactHint() {
        // 创建一个SpannableString对象，用于后续文本样式处理
        val noData = SpannableString("如仍无法解决,请「联系相关工作人员」")
        // 查找“「联系相关工作人员」”在整体文本中的位置根据获取的位置设置字体颜色
        val contactStart = noData.toString().indexOf("「联系相关工作人员」")
        // For this fixed text, indexOf returns 8 (six characters, the comma and one more character
        // come before the opening bracket). The bracketed phrase is 10 characters, so contactEnd
        // is 18, the end of the string. When the phrase is absent, indexOf returns -1 and the
        // check below skips the span.
        val contactEnd = contactStart + "「联系相关工作人员」".length
        // 如果找到联系提示的位置，则设置字体颜色
        if (contactStart >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking
            // the colour.
            noData.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.login_btn)  // 设置字体颜色为login_btn
                ), contactStart, contactEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE  // 指定span应用于这部分文本
            )
        }
    }

    /**
     * 显示扫描中的UI界面
     *
     * 此方法用于在扫描过程中显示相应的UI组件，包括扫描中的布局，隐藏无设备布局、设备列表、设备标题等。
     * 这是为了提供给用户一个清晰的视觉反馈，表明系统正在执行扫描操作。
     */
    private fun showScanningUi() {
        // 显示扫描中的布局
        mViewBind.scanningLayout.visibility = View.VISIBLE
        // 隐藏其他相关布局，以避免干扰用户
        mViewBind.noDeviceLayout.visibility = View.GONE
        mViewBind.rvDevices.visibility = View.GONE
        mViewBind.tvFoundTitle.visibility = View.GONE
        // Any later stopRadarAnimation undoes this hiding, which is how the button comes back once
        // results arrive or the scan ends.
        mViewBind.btnSearchNew.visibility = View.GONE

    }

    /**
     * 开始雷达效果
     *
     * 该方法先停止之前的雷达动画，再在视图布局完成后调用 `setupRadarAnimation()` 启动雷达效果
     */
    private fun startRadar() {
        // 停止之前的雷达动画
        stopRadarAnimation()
        // 在视图的后处理队列中启动新的雷达动画，确保视图已布局
        mViewBind.radarContainer.post {
            // Posting defers the setup until after layout, so the container and image sizes read
            // there are measured values rather than zero.
            setupRadarAnimation()
        }
    }

    /**
     * 设置雷达动画效果
     *
     * 该方法使用ObjectAnimator为雷达图标设置旋转动画效果，模拟雷达扫描的视觉效果
     * 它通过调整旋转中心点和设置动画参数来实现平滑的旋转动画
     */
    private fun setupRadarAnimation() {
        val radarContainer = mViewBind.radarContainer
        val container = radarContainer
        val ivRadarScan = mViewBind.ivRadarScan

        // 容器的中心点
        val centerX: Float = container.width / 2f
        val centerY: Float = container.height / 2f

        // 以扫描图左下角为旋转中心点
        ivRadarScan.setPivotX(0f)
        ivRadarScan.setPivotY(ivRadarScan.getHeight().toFloat())

        // 设置x方向、y方向的偏移量，使旋转中心点位于容器中心
        val newX = ivRadarScan.getLeft().toFloat()
        val newY = (ivRadarScan.getTop() + ivRadarScan.getHeight())
        // Moves the image's bottom-left pivot onto the container centre. For example, with a 300
        // by 300 container, left 100, top 50 and height 80, the corner is at (100, 130), so the
        // translation is (50, 20) and the image turns around the centre.
        ivRadarScan.translationX = centerX - newX
        ivRadarScan.translationY = centerY - newY

        // 使用 ObjectAnimator 创建旋转动画
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(ivRadarScan, "rotation", 0f, 360f)
        animator.setDuration(4000) // 设置动画时长为4秒
        animator.setRepeatCount(ObjectAnimator.INFINITE) // 设置动画无限循环
        animator.setInterpolator(LinearInterpolator()) // 设置动画插值器为线性

        animator.start() // 启动动画
        // The animation repeats without end, so this reference is the only way stopRadarAnimation
        // can cancel it.
        radarAnimator = animator // 将动画实例保存到变量中，方便后续控制
    }

    /**
     * 停止雷达动画
     *
     * 该方法用于停止正在进行的雷达动画效果，将动画实例的引用置空并恢复扫描图的位置，
     * 最后显示重新扫描按钮
     */
    private fun stopRadarAnimation() {
        // Leaves the image alone when no animation is held, but always shows btnSearchNew.
        radarAnimator?.let {
            it.cancel() // 取消当前的动画
            radarAnimator = null // 清空动画引用以便垃圾回收
            mViewBind.ivRadarScan.rotation = 0f // 重置旋转
            //恢复位置
            mViewBind.ivRadarScan.translationX = 0f
            mViewBind.ivRadarScan.translationY = 0f
        }

        //显示重新扫描按钮
        mViewBind.btnSearchNew.visibility = View.VISIBLE
    }

    /**
     * 停止蓝牙扫描
     * 此函数用于停止当前正在进行的蓝牙设备扫描操作
     * 它首先检查扫描是否正在进行，如果是，则尝试停止扫描并重置扫描状态
     */
    @SuppressLint("MissingPermission")
    private fun stopBleScan() {
        // An exception from cancelScan still clears the flag, so a later startScan does not try to
        // cancel again.
        try {
            if (scanning) {
                LogUtils.i("正在停止BLE扫描...")
                BleManager.getInstance().cancelScan()
                scanning = false
                LogUtils.i("BLE扫描已停止")
            }
        } catch (e: Exception) {
            LogUtils.i("停止扫描失败: ${e.message}", e)
            scanning = false
        }
    }

    /**
     * 重置扫描状态，准备重新开始扫描
     * 此方法会重置重试计数器，更新UI显示扫描状态，并尝试重新获取蓝牙权限
     */
    fun resetScanState() {
        // Runs the same sequence as the scan buttons, pull-to-refresh and the LoadSir retry.
        retryCount = 0
        requestPermissions() // 直接调用权限请求，结果会在回调里处理
        startRadar() // 启动雷达动画
        showScanningUi() // 立即更新UI
    }


    /**
     * 接收设备已连接事件
     *
     * 重置连接状态，更新UI为已连接，记录设备MAC地址并从扫描列表中移除，最后关闭页面。
     *
     * @param connected (Events.DeviceConnected) 接收到的设备已连接事件
     */
    @SuppressLint("MissingPermission")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePenStatus(connected: Events.DeviceConnected) {
        // 设备已连接，重置连接状态
        connectedDevice = null
        // The target is dropped first, so a scan still delivering results cannot start a second
        // connect.
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        // 显示设备已连接
        showShortCenterIconToast("设备已连接", R.mipmap.device_connected_t)
        LogUtils.e("设备已连接")
        //将状态栏设置为已连接
        mViewBind.ivLeftBluetooth.setImageDrawable(
            ContextCompat.getDrawable(
                this@PenScanActivity, R.drawable.ic_scan_bluetooth_connected
            )
        )
        mViewBind.tvStatus.text = getString(R.string.connected_pen)
        mViewBind.tvStatus.setTextColor(
            ContextCompat.getColor(
                this@PenScanActivity, R.color.text_bluetooth_connected
            )
        )
        mViewBind.btnConnect.invisible()

        val mac = PenConnectionManager.getInstance().getConnectedMac()
        mViewBind.tvMacAddress.text = "MAC：$mac"
        // The MAC is stored in AccountHolder and removed from the list only when it is non-null
        // and non-empty. The label above still shows whatever value was returned.
        mac?.takeIf { it.isNotEmpty() }?.let {
            AccountHolder.getInstance().setMacAddress(it)
            scanDeviceAdapter.removeDeviceByAddress(it)
        }

        mViewBind.scanningLayout.gone()
        mViewBind.noDeviceLayout.gone()

        if (mIosDialog != null) {
            mIosDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
        deviceMatched = false


        // A successful connect always closes this screen, after the UI and dialogs have been
        // reset.
        finish()

    }

    /**
     * 接收设备断开连接事件
     *
     * 重置连接状态，关闭对话框，并在设备未连接时将UI更新为未连接状态。
     *
     * @param disconnected (Events.DeviceDisconnected)
     */
    @SuppressLint("MissingPermission")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePenStatus(disconnected: Events.DeviceDisconnected) {
        LogUtils.e("当前设备断开连接~")
        connectedDevice = null
        //隐藏加载对话框
        hideLoadingDialog()
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
        // The toast shows for every disconnect event. The status row switches to disconnected only
        // if PenConnectionManager also reports no connection.
        showShortCenterIconToast("设备已断开", R.mipmap.device_disconnect_t)
        //将是否连接笔端的状态设置为未连接
        if (!PenConnectionManager.getInstance().isConnected()) {
            // 将xml布局中是否连接笔端的标志设置为未连接
            mViewBind.ivLeftBluetooth.setImageDrawable(
                ContextCompat.getDrawable(
                    this@PenScanActivity, R.drawable.ic_bluetooth_disconnect
                )
            )
            mViewBind.tvStatus.text = getString(R.string.not_connect_pen)
            mViewBind.tvStatus.setTextColor(
                ContextCompat.getColor(
                    this@PenScanActivity, R.color.text_bluetooth_disconnect
                )
            )
            mViewBind.btnConnect.visible()
        }
        // 关闭对话框
        if (mIosDialog != null) {
            mIosDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
        deviceMatched = false

    }
}
