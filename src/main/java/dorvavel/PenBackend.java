package dorvavel;

import com.valrelia.starway.app.device.runtime.model.PenVendor;

import java.io.File;

import app.obsator.PenDevice;

/**
 * One pen vendor's SDK behind the pen runtime: scanning, connecting, offline sync and firmware
 * update, reporting to one PenListener.
 */
public interface PenBackend {
    void start();

    void stop();

    void scan(ScanCallback callback);

    void connect(PenDevice device);

    void disconnect();

    void setListener(PenListener listener);

    void clearCallbacks();

    boolean isConnected();

    void syncOffline();

    void updateFirmware(File packageFile, FirmwareCallback callback);

    PenVendor getVendor();

    /** The manufacturer key the server names this vendor's pens with, such as "bbb". */
    String getManufacturer();
}
