/*
 * Receives pen backend callbacks and turns them into EventBus events, mirroring connection, sync
 * and battery state into the PenConnectionManager singleton. Points are converted to millimetres
 * and tagged with stroke-start and stroke-end flags. Those flags come from two fields, strokeOpen
 * and activePageId, which persist between onPoint calls and are reset by disconnect and by connect
 * failure. Offline-transfer callbacks branch on whether the manager's device type normalizes to
 * "tmatrix"; that path posts a sticky ReceiveOffline prompt, which clearPendingOffline later
 * removes. connectedAddress is set on connect, cleared on disconnect or failure, and attached to
 * the offline-finished events.
 */
package pen.runtime;

import android.util.Log;

import com.dalrilor.bpen.model.PointData;
import com.valrelia.starway.app.device.runtime.model.PenVendor;
import com.valrelia.starway.app.device.runtime.model.PointType;
import com.valrelia.starway.bean.Events;

import org.greenrobot.eventbus.EventBus;
import dorvavel.PenListener;
import app.dorlalio.PenConnectionManager;
import app.obsator.PenCoordinates;
import app.obsator.PenDevice;
import app.obsator.PenPoint;

/**
 * 厂商中性的笔后端事件桥接。
 *
 * <p>它把后端回调转换成现有事件总线语义：
 * 笔点流、离线回传、连接成功/失败，以及 stroke start/end 边界。</p>
 */
public final class PenBackendEventBridge implements PenListener {
    public static final String TAG = "PenBackendEventBridge";
    /**
     * Read by notifyOfflineFinished and onOfflineDownloadAborted; it is set from the device in
     * onConnected and nulled by onDisconnected and onConnectFailed.
     */
    public volatile String connectedAddress;

    public boolean strokeOpen;
    /**
     * Long.MIN_VALUE means no stroke is open; otherwise it holds the page of the open stroke, so a
     * point on another page forces a new stroke start.
     */
    public long activePageId = Long.MIN_VALUE;

    @Override
    public void onPoint(PenPoint point) {
        if (point == null) {
            return;
        }
        // 根据点类型和页码在此维护 stroke start/end 状态。
        if (point.getVendor() == PenVendor.NEW) {
            // NEW-vendor points are first forwarded as the raw point in ReceivePenPoint, after the
            // PenCoordinates scale is reset, and only then converted below.
            PenCoordinates.resetScale();
            EventBus.getDefault().post(new Events.ReceivePenPoint(point));
        }
        PointData data = new PointData();
        data.setPage_id(point.getPageId());
        float x = point.getX();
        float y = point.getY();
        float mmX;
        float mmY;
        if (point.getVendor() == PenVendor.NEW) {
            mmX = PenCoordinates.toMillimetersX(point.getX());
            mmY = PenCoordinates.toMillimetersY(point.getY());
        } else {
            // Other vendors are scaled linearly by UNIT_SIZE on both axes; the NEW vendor goes
            // through the PenCoordinates per-axis conversion instead.
            mmY = y * PenCoordinates.UNIT_SIZE;
            mmX = x * PenCoordinates.UNIT_SIZE;
        }
        data.setX(mmX);
        data.setY(mmY);
        // Pressure is passed through as line width without scaling.
        data.setLinewidth(point.getPressure());

        PointType pointType = point.getType();
        boolean pageChanged = activePageId != point.getPageId();
        boolean strokeEnd = pointType == PointType.UP;
        // A point starts a stroke on DOWN, when no stroke is open, or when its page differs from
        // the open stroke's page. For example, after connect strokeOpen is false, so the first
        // non-DOWN point is flagged as a start, and a lone UP with no open stroke is flagged as
        // both start and end.
        boolean strokeStart = pointType == PointType.DOWN || !strokeOpen || pageChanged;
        data.setStroke_start(strokeStart);
        data.setStroke_end(strokeEnd);
        // An UP closes the stroke and clears the page, so the next point of any type opens a new
        // one.
        if (strokeEnd) {
            strokeOpen = false;
            activePageId = Long.MIN_VALUE;
        } else if (strokeStart || strokeOpen) {
            strokeOpen = true;
            activePageId = point.getPageId();
        }
        // Posted sticky, so a subscriber registering later still receives the latest dot; the flag
        // is true for live points and false for offline ones.
        EventBus.getDefault().postSticky(new Events.ReceiveDot(data, !point.isOffline()));
    }

    @Override
    public void onOfflineSyncStart() {
        PenConnectionManager.getInstance().setSync(true);
        // Any pending tmatrix prompt is dropped before 0% is announced on both progress event
        // types.
        clearPendingOffline();
        EventBus.getDefault().post(new Events.ReceiveOfflineProgress(true, 0));
        EventBus.getDefault().post(Events.OfflineSyncProgress.receiving(0, true));
    }

    @Override
    public void onOfflineDownloadComplete() {
        PenConnectionManager.getInstance().setSync(true);
        clearPendingOffline();
        // The tmatrix path gets no 100% progress event here.
        if (!PenRuntimeProvider.isTmatrixManufacturer(PenConnectionManager.getInstance().getDeviceType())) {
            EventBus.getDefault().post(new Events.ReceiveOfflineProgress(true, 100));
        }
    }

    /** The pen stopped the offline transfer: the sync flow ends as cancelled. */
    @Override
    public void onOfflineDownloadAborted() {
        PenConnectionManager.getInstance().setSync(true);
        clearPendingOffline();
        EventBus.getDefault().post(new Events.OfflineSyncFlowFinished(true, connectedAddress));
    }

    @Override
    public void onConnecting(PenDevice device) {
        // Nothing changes until the device is connected.
    }

    @Override
    public void onConnected(PenDevice device) {
        PenConnectionManager manager = PenConnectionManager.getInstance();
        connectedAddress = device == null ? null : device.getAddress();
        manager.setDeviceName(device.getName());
        manager.setMacAddress(device.getAddress());
        manager.setManufacturer(device.getManufacturers());
        manager.setSync(true);
        manager.setConnected(true);
        EventBus.getDefault().post(new Events.DeviceConnected());
    }

    @Override
    public void onDisconnected(PenDevice device) {
        strokeOpen = false;
        activePageId = Long.MIN_VALUE;
        PenConnectionManager manager = PenConnectionManager.getInstance();
        manager.setConnected(false);
        manager.setSync(true);
        EventBus.getDefault().post(new Events.DeviceDisconnected());
        connectedAddress = null;
    }

    @Override
    public void onOfflineDataCount(int itemCount) {
        PenConnectionManager manager = PenConnectionManager.getInstance();
        // On non-tmatrix devices, a zero or negative count ends the offline flow at once. A
        // positive count prompts only when the pen is connected and charging; otherwise the
        // notification is dropped without a log.
        boolean tmatrix = PenRuntimeProvider.isTmatrixManufacturer(manager.getDeviceType());
        if (!tmatrix) {
            if (itemCount <= 0) {
                notifyOfflineFinished();
                return;
            }
            if (manager.isConnected() && manager.isCharging()) {
                manager.setSync(false);
                EventBus.getDefault().post(new Events.ReceiveOffline(itemCount));
            }
            return;
        }

        // The tmatrix path logs its decision and posts its prompt sticky, so a subscriber
        // registered later still sees it until clearPendingOffline removes it.
        boolean canPrompt = manager.isConnected() && manager.isCharging();
        Log.i(TAG, "Offline data available: count=" + itemCount + ", tmatrix=" + tmatrix
                + ", connected=" + manager.isConnected() + ", canPrompt=" + canPrompt);
        // With no data, any earlier prompt is cleared before the flow is reported finished.
        if (itemCount <= 0) {
            if (tmatrix) {
                clearPendingOffline();
            }
            notifyOfflineFinished();
            return;
        }
        if (!canPrompt) {
            Log.w(TAG, "Ignore Matrix offline data notification because prompt state is not ready");
            return;
        }
        // Sync is set to false only when a prompt is actually posted; the transfer start,
        // completion, abort, connect and disconnect callbacks set it back to true.
        manager.setSync(false);
        EventBus.getDefault().postSticky(new Events.ReceiveOffline(itemCount, true));
    }

    @Override
    public void onBatteryLevel(PenDevice device, int batteryPercent) {
        PenConnectionManager.getInstance().setBatteryLevel(batteryPercent);
        EventBus.getDefault().post(new Events.ReceiveStatus(batteryPercent));
    }

    @Override
    public void onOfflineProgress(int percent) {
        // Every percent goes out as ReceiveOfflineProgress; the OfflineSyncProgress form is sent
        // only for non-tmatrix devices.
        EventBus.getDefault().post(new Events.ReceiveOfflineProgress(false, percent));
        if (!PenRuntimeProvider.isTmatrixManufacturer(PenConnectionManager.getInstance().getDeviceType())) {
            EventBus.getDefault().post(Events.OfflineSyncProgress.receiving(percent, false));
        }
    }

    @Override
    public void onConnectFailed(PenDevice device, Throwable error) {
        // Stroke state is cleared as in onDisconnected, so the next session begins with a fresh
        // stroke.
        strokeOpen = false;
        activePageId = Long.MIN_VALUE;
        PenConnectionManager manager = PenConnectionManager.getInstance();
        manager.setConnected(false);
        // PenRuntime reports its failures with a null device, so for those failures this MAC
        // clearing is skipped.
        if (device != null) {
            manager.clearIfCurrentMac(device.getAddress());
        }
        EventBus.getDefault().post(new Events.DeviceDisconnected());
        connectedAddress = null;
    }

    public final void notifyOfflineFinished() {
        // Carries the address known at call time, which is null once disconnected.
        EventBus.getDefault().post(new Events.OfflineSyncFlowFinished(connectedAddress));
    }

    public final void clearPendingOffline() {
        Events.ReceiveOffline current = EventBus.getDefault().getStickyEvent(
                Events.ReceiveOffline.class
        );
        // Only a sticky ReceiveOffline whose tmatrix flag is set is removed; a sticky one without
        // the flag is left in place.
        if (current == null || !current.tmatrix) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(current);
    }
}
