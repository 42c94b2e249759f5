/*
 * Checks whether the device supports Bluetooth and location, whether each is switched on, and asks
 * the user to turn them on. Both Bluetooth enable requests build the system ACTION_REQUEST_ENABLE
 * intent. They launch it only if XXPermissions reports the Bluetooth connect permission as
 * granted, and otherwise return silently. isBluetoothEnabled and isLocationEnabled first call
 * their support checks, so a missing service or adapter yields false instead of a failed cast.
 */
package com.valrelia.starway.util

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

object BluetoothLocationHelper {

    /**
     * 申请开启蓝牙
     */
    @SuppressLint("MissingPermission")
    fun requestBluetoothEnable(activity: Activity) {
        // Without the permission nothing is launched and the caller gets no signal, so the
        // permission must be obtained before calling.
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if (XXPermissions.isGrantedPermission(activity, PermissionLists.getBluetoothConnectPermission())) {
            // startActivity returns no outcome. Use requestBluetoothEnableForResult to learn
            // whether the user agreed.
            activity.startActivity(enableBtIntent)
        }
    }

    /**
     * 申请开启蓝牙
     */
    @SuppressLint("MissingPermission")
    fun requestBluetoothEnableForResult(activity: ComponentActivity, resultLauncher: ActivityResultLauncher<Intent>) {
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        if (XXPermissions.isGrantedPermission(activity, PermissionLists.getBluetoothConnectPermission())) {
            // The outcome goes to the launcher's callback. Under the Activity Result API, that
            // launcher must be registered before the activity reaches STARTED.
            resultLauncher.launch(enableBtIntent)
        }
    }

    /**
     * 判断蓝牙是否打开
     */
    fun isBluetoothEnabled(context: Context): Boolean {
        if (!isBluetoothSupported(context)) {
            //如果当前系统不支持蓝牙
            return false
        }
        // The cast and adapter access depend on isBluetoothSupported having already confirmed that
        // the service and its adapter are non-null.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        return bluetoothAdapter.isEnabled
    }

    /**
     * 判断位置服务是否开启
     */
    fun isLocationEnabled(context: Context): Boolean {
        if (!hasLocationService(context)) {
            //如果当前系统不支持位置服务
            return false
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough. With GPS off and network location on, the method still
        // returns true.
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * 当前系统是否支持蓝牙
     */
    fun isBluetoothSupported(context: Context?): Boolean {
        // The checks run in order and stop at the first failure. A null context returns false
        // before any lookup. Requiring the BLE feature means a device with only classic Bluetooth
        // counts as unsupported.
        return context != null &&
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
                context.getSystemService(Context.BLUETOOTH_SERVICE) != null &&
                (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter != null
    }

    /**
     * 当前系统是否支持位置服务
     */
    fun hasLocationService(context: Context): Boolean {
        // This only checks that the service exists, not whether any provider is enabled.
        return context.getSystemService(Context.LOCATION_SERVICE) != null
    }

    /**
     * 打开系统定位设置界面
     */
    fun openLocationSettings(activity: Activity) {
        // Nothing waits for the user to return from this screen, so callers should call
        // isLocationEnabled again afterwards.
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
