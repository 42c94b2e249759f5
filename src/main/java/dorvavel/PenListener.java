package dorvavel;

import app.obsator.PenDevice;
import app.obsator.PenPoint;

/**
 * What a pen backend reports: connection changes, points, battery and offline transfer.
 */
public interface PenListener {
    void onConnecting(PenDevice device);

    void onConnected(PenDevice device);

    void onDisconnected(PenDevice device);

    /** device is null when the connection failed before a device was chosen. */
    void onConnectFailed(PenDevice device, Throwable error);

    void onPoint(PenPoint point);

    void onBatteryLevel(PenDevice device, int batteryPercent);

    void onOfflineDataCount(int itemCount);

    void onOfflineSyncStart();

    void onOfflineProgress(int percent);

    void onOfflineDownloadComplete();

    void onOfflineDownloadAborted();
}
