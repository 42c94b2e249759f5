package pen;

import com.clj.fastble.data.BleDevice;
import com.midera.tqlpencomm.util.BLEByteUtil;

/**
 * Tells pens apart from other Bluetooth devices in a scan by their advertising record.
 */
public final class PenDeviceFilter {

    private PenDeviceFilter() {
    }

    public static boolean isPenDevice(BleDevice bleDevice) {
        return bleDevice != null && bleDevice.getScanRecord() != null
                && BLEByteUtil.isToneSmartPen(bleDevice.getScanRecord());
    }
}
