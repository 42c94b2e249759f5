/*
 * Scans for nearby Bluetooth LE devices, with this object serving as the Android ScanCallback.
 * Results that BLEByteUtil.isToneSmartPen accepts go to the listener, and one manufacturer-data
 * byte per device address is kept in macMap for bCanConnect to read. startScan posts a timeout on
 * the main looper; when it fires, the listener gets onScanFailed and the scan stops. stopScan also
 * clears the listener, so setOnBLEScanListener must be called again before the next startScan for
 * results to be reported.
 */
package com.midera.tqlpencomm;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.midera.tqlpencomm.util.BLEByteUtil;
import com.midera.tqlpencomm.util.BLELogUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

/**
 * 扫描
 */
@SuppressLint("NewApi")
public class BLEScanner extends ScanCallback {

    private static final String TAG = "BLEScanner";

    /**
     * Fetched lazily by init. It stays null while Bluetooth is off, so startScan and stopScan call
     * init again before using it.
     */
    private BluetoothLeScanner bluetoothLeScanner;
    /**
     * Milliseconds before the scan is reported as failed; zero or a negative value posts no timer.
     */
    private int timeout = 10000;
    private boolean isScanning = false;
    private OnBLEScanListener onBLEScanListener;

    /**
     * Bound to the main looper, so the timeout and its onScanFailed callback run on the main
     * thread whichever thread called startScan.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public BLEScanner(OnBLEScanListener onBLEScanListener) {
        super();
        this.onBLEScanListener = onBLEScanListener;
        init();
    }

    public BLEScanner(int timeout, OnBLEScanListener onBLEScanListener) {
        super();
        this.timeout = timeout;
        this.onBLEScanListener = onBLEScanListener;
        init();
    }

    /**
     * Keyed by the upper-cased device address, with the byte at index 11 of the 16-byte
     * manufacturer data as the value. Entries are never cleared here, so a later advertisement
     * from the same address overwrites the earlier value.
     */
    private HashMap<String, Byte> macMap = new HashMap<>();

    /**
     * Walks the advertisement's length-type-data structures. Example: bytes 17, 0xFF and 16 data
     * bytes give length 16 once the type byte is removed; all 16 are read and nothing is skipped.
     * Bytes 5, 0x09 and four data bytes make it skip 4 bytes.
     */
    private void addScanBleToMap(ScanResult result) {
        ByteBuffer buffer = ByteBuffer.wrap(result.getScanRecord().getBytes()).order(
                ByteOrder.LITTLE_ENDIAN);
        while (buffer.remaining() > 2) {
            byte length = buffer.get();
            if (length == 0)
                break;
            int tpye = buffer.get();
            length -= 1;
            // get() returns a sign-extended value, so 0xFF arrives as -1 and matches (byte) 0xFF,
            // which is also -1.
            if (tpye == (byte) 0xFF) {
                // Manufacturer-specific data (type 0xFF) must be 16 bytes long
                if (length != 16)
                    return;
                for (int i = 0; i < 16; i++) {
                    byte value = buffer.get();
                    if (i == 11) {
                        macMap.put(result.getDevice().getAddress().toUpperCase(), value);
                    }
                }
                length -= 16;
            }
            // Data of any other type is skipped, but a skip that would pass position 62 ends
            // parsing. The cast to Buffer binds the call to Buffer.position(int).
            if (length > 0) {
                if (buffer.position() + length > 62) {
                    return;
                }
                ((Buffer) buffer).position(buffer.position() + length);
            }
        }
    }

    private void init() {
        if (null == bluetoothLeScanner) {
            bluetoothLeScanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            scanTimeOut();
        }
    };

    /**
     * Reports the failure before calling stopScan, because stopScan nulls the listener.
     */
    private void scanTimeOut() {
        BLELogUtil.e(TAG, "scanTimeOut");
        if (onBLEScanListener != null) {
            onBLEScanListener.onScanFailed(new BLEException("扫描超时"));
        }
        stopScan();
    }

    /**
     * The argument is matched against address keys after upper-casing. The result is true only
     * when the byte recorded for that address is 1; an empty map or an unseen address gives false.
     */
    public Boolean bCanConnect(String name) {
        Boolean bCan_Connect = false;
        BLELogUtil.i(TAG, "bCanConnect====" + macMap);
        if (macMap.isEmpty()) {
            return (bCan_Connect);
        } else {
            name = name.toUpperCase();
            if (macMap.containsKey(name)) {
                Byte m_byteValue = macMap.get(name);
                BLELogUtil.i(TAG, "get value from key " + m_byteValue);
                if (m_byteValue == 1)//0:disconnect 1:connect
                    bCan_Connect = true;
                else
                    bCan_Connect = false;
                return (bCan_Connect);
            } else {
                bCan_Connect = false;
                return (bCan_Connect);
            }
        }
    }

    public OnBLEScanListener getOnBLEScanListener() {
        return onBLEScanListener;
    }

    public int getTimeout() {
        return timeout;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        try {
            // A missing scan record throws NullPointerException, which is logged and drops that
            // result.
            boolean isToneSmartPen =  BLEByteUtil.isToneSmartPen(result.getScanRecord().getBytes());
            if (isToneSmartPen) {
                if (onBLEScanListener != null) {
                    onBLEScanListener.onScanResult(result.getDevice(), result.getRssi(),  result.getScanRecord().getBytes());
                }
                // Runs after the listener call, so a bCanConnect made inside that callback still
                // sees this device's previous value.
                addScanBleToMap(result);
            }

        }catch (NullPointerException e){
            BLELogUtil.e(TAG,""+e.toString());
        }

    }

    public void setOnBLEScanListener(OnBLEScanListener onBLEScanListener) {
        this.onBLEScanListener = onBLEScanListener;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void startScan() {
        init();
        BLELogUtil.e(TAG, "startScan");
        if (bluetoothLeScanner == null) {
            return;
        }
        // Passing this object makes the system deliver results to onScanResult above.
        bluetoothLeScanner.startScan(this);
        isScanning = true;
        if (timeout > 0) {
            timeoutHandler.postDelayed(mRunnable, timeout);
        }
    }

    public void stopScan() {
        BLELogUtil.e(TAG, "stopScan");
        onBLEScanListener = null;
        init();
        isScanning = false;
        // The pending timeout is removed so it cannot fire after a manual stop; stopping the
        // scanner itself is attempted only while the adapter is enabled.
        timeoutHandler.removeCallbacks(mRunnable);

        if (bluetoothLeScanner == null) {
            return;
        }
        if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            bluetoothLeScanner.stopScan(this);
        }
    }

    public interface OnBLEScanListener {

        void onScanFailed(BLEException e);

        void onScanResult(BluetoothDevice device, int rssi, byte[] scanRecord);
    }

}
