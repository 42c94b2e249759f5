/*
 * Keeps one shared manager that starts and ends pen connections and exposes device state. Name,
 * MAC, manufacturer, battery and the connected, checked and sync flags are read and written
 * through AccountHolder; connectingMac, firmware and update flags live on this object.
 * connectDeviceWithCheck routes by the stored manufacturer: non-BBB devices go to
 * PenRuntimeProvider with a PenBackendEventBridge callback, while BBB devices either reuse a live
 * BiBiCommand link or store the target and connect after a two-second delay.
 * matchAndClearConnectingMac lets a caller consume the MAC recorded by a checked connect.
 */
package app.dorlalio;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.dalrilor.bpen.command.BiBiCommand;
import com.telrarix.module_bean.pen.PenRelatedData;
import com.telrarix.module_router.RouterApplication;
import com.valrelia.starway.bean.Events;
import com.valrelia.starway.commonjetpackmvvm.util.EventBusUtils;

import java.util.List;

import pen.runtime.PenBackendEventBridge;
import pen.runtime.PenRuntimeProvider;

import account.AccountHolder;

/**
 * 设备连接管理器
 */
public class PenConnectionManager {

    public static PenConnectionManager instance;
    public boolean updating = false;
    /**
     * MAC recorded by a checked connect, where empty means none is pending; reset,
     * clearConnectingMac and a successful matchAndClearConnectingMac empty it.
     */
    public String connectingMac = "";
    public boolean newVersionAvailable = false;
    public String firmwareVersion = "";

    /**
     * The unlocked null test skips the lock after the first call, and the second test inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static PenConnectionManager getInstance() {
        if (instance == null) {
            synchronized (PenConnectionManager.class) {
                if (instance == null) {
                    instance = new PenConnectionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sync is set to true rather than false here, the same value disconnectDevice writes.
     */
    public void reset() {
        setDeviceName("");
        setMacAddress("");
        setManufacturer("");
        setBatteryLevel(0);
        setConnected(false);
        setSync(true);
        setChecked(false);
        setNewVersionAvailable(false);
        setFirmwareVersion("");
        connectingMac = "";
    }

    /**
     * Resets only when mac matches the stored MAC ignoring case, e.g. "aa:bb" clears a stored
     * "AA:BB"; a null or empty mac never resets.
     */
    public void clearIfCurrentMac(String mac) {
        if (!TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(getConnectedMac())) {
            reset();
        }
    }

    public void clearConnectingMac() {
        connectingMac = "";
    }

    public void connectDevice(String deviceName, String deviceAddress) {
        connectDeviceWithCheck(deviceName, deviceAddress, false);
    }

    public void connectDeviceWithCheck(String deviceName, String deviceAddress, boolean checked) {
        if (TextUtils.isEmpty(deviceAddress)) {
            Log.e("connectDevice", "skip connect: address is empty");
            return;
        }
        // Only a checked connect records the address for a later matchAndClearConnectingMac.
        if (checked) {
            setConnectingMac(deviceAddress);
        }
        
        // The pen is marked disconnected before any branch runs, so even the early return for a
        // missing context leaves connected false.
        setConnected(false);

        Context appContext = RouterApplication.getAppContext();
        if (appContext == null) {
            Log.e("connectDevice", "skip connect: appContext is null");
            return;
        }

        // 如果不是博宾讯设备，交由 PenRuntimeProvider 连接
        if (!PenRuntimeProvider.isBbbManufacturer(getDeviceType())) {
            PenBackendEventBridge eventCallback = new PenBackendEventBridge();
            PenRuntimeProvider.connect(appContext,
                    TextUtils.isEmpty(deviceName) ? "" : deviceName,
                    deviceAddress,
                    eventCallback);
            return;
        }

        // 博宾讯设备的逻辑
        if (deviceAddress.equals(getConnectedMac()) && BiBiCommand.isConnect(appContext)) {
            setConnected(true);
            setSync(true);
            EventBusUtils.INSTANCE.postEvent(new Events.DeviceConnected());
            // 连接成功后，向pen请求设备上剩余数据大小
            BiBiCommand.askPenToUpdateReminingDataBytes(appContext);
            Log.e("connectDevice", "BiBiCommand askPenToUpdateReminingDataBytes");
            return;
        }
        
        // The target is stored before the delayed task, which reads it back through
        // getConnectedMac, so another connect within the 2000 ms changes which MAC that task uses.
        setDeviceName(TextUtils.isEmpty(deviceName) ? "BBBB" : deviceName);
        setMacAddress(deviceAddress);
        
        // new Handler() binds to the calling thread's Looper, so this path must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("connectDevice", "BiBiCommand connect" + getConnectedMac());
                Context context = RouterApplication.getAppContext();
                if (context == null) {
                    Log.e("connectDevice", "skip delayed connect: appContext is null");
                    return;
                }
                BiBiCommand.connect(context, getConnectedMac(), 1);
            }
        }, 2000);
    }

    /**
     * Returns true and empties connectingMac only on a case-insensitive match, so one pending MAC
     * matches at most once; an empty mac or empty connectingMac gives false.
     */
    public boolean matchAndClearConnectingMac(String mac) {
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(connectingMac)) {
            return false;
        }
        boolean matched = mac.equalsIgnoreCase(connectingMac);
        if (matched) {
            connectingMac = "";
        }
        return matched;
    }

    public void disconnectDevice() {
        // The flags are written first, so they change even when the context is missing and no
        // disconnect is sent.
        setSync(true);
        setChecked(false);

        Context context = RouterApplication.getAppContext();
        if (context == null) {
            Log.e("disconnectDevice", "skip disconnect: appContext is null");
            return;
        }
        if (PenRuntimeProvider.isBbbManufacturer(getDeviceType())) {
            try {
                BiBiCommand.disconnect(context);
            } catch (NullPointerException e) {
                Log.e("disconnectDevice", "BiBiCommand disconnect failed", e);
            }
        } else {
            PenRuntimeProvider.disconnect(context);
        }
    }

    /**
     * State is kept in AccountHolder; only updating, connectingMac, newVersionAvailable and
     * firmwareVersion live in this object.
     */
    public void setBatteryLevel(int level) {
        AccountHolder.getInstance().setBatteryLevel(level);
    }

    public void setConnected(boolean connected) {
        AccountHolder.getInstance().setConnected(connected);
    }

    public void setChecked(boolean checked) {
        AccountHolder.getInstance().setChecked(checked);
    }

    public void setMacAddress(String address) {
        AccountHolder.getInstance().setConnectedMac(address);
    }

    public void setManufacturer(String manufacturer) {
        AccountHolder.getInstance().setManufacturer(manufacturer);
    }

    public void setDeviceName(String deviceName) {
        AccountHolder.getInstance().setDeviceName(deviceName);
    }

    public void setSync(boolean sync) {
        AccountHolder.getInstance().setSync(sync);
    }

    public int getBatteryLevel() {
        return AccountHolder.getInstance().getBatteryLevel();
    }

    public boolean isConnected() {
        return AccountHolder.getInstance().isConnected();
    }

    public boolean isPenReady() {
        return AccountHolder.getInstance().isChecked();
    }

    public String getConnectedMac() {
        return AccountHolder.getInstance().getConnectedMac();
    }

    public String getDeviceType() {
        return AccountHolder.getInstance().getManufacturer();
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String version) {
        this.firmwareVersion = version;
    }

    public boolean isCharging() {
        return AccountHolder.getInstance().isSync();
    }

    public boolean isNewVersionAvailable() {
        return newVersionAvailable;
    }

    public void setNewVersionAvailable(boolean hasNewVersion) {
        this.newVersionAvailable = hasNewVersion;
    }

    /**
     * Null data, a null list or an empty targetMac give false; otherwise the scan is done by
     * listContainsMac.
     */
    public boolean containsMac(PenRelatedData data, String targetMac) {
        if (data == null || data.getList() == null || TextUtils.isEmpty(targetMac)) {
            return false;
        }
        return listContainsMac(data.getList(), targetMac);
    }

    public boolean listContainsMac(List<PenRelatedData.ListDTO> list, String targetMac) {
        if (list == null || TextUtils.isEmpty(targetMac)) {
            return false;
        }
        // Linear scan that compares ignoring case and skips null items, e.g. [null, {mac "aa"}]
        // with "AA" returns true.
        for (PenRelatedData.ListDTO item : list) {
            if (item == null) {
                continue;
            }
            if (targetMac.equalsIgnoreCase(item.getMac())) {
                return true;
            }
        }
        return false;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public void setConnectingMac(String mac) {
        // Null is stored as empty, so this setter never leaves connectingMac null.
        connectingMac = TextUtils.isEmpty(mac) ? "" : mac;
    }
}
