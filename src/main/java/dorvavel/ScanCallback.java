package dorvavel;

import app.obsator.PenDevice;

/** Results of a pen backend's scan. */
public interface ScanCallback {
    void onDeviceFound(PenDevice device, int rssi);

    void onScanFailed(Throwable error);
}
