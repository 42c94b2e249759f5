/*
 * Upgrades a pen's firmware over Bluetooth. It splits a combined image file into an MCU part and a
 * Bluetooth part, checks their digests against a key, and streams them to the pen. splitBinFile
 * (or SplitMACBinData) must run before startOTAUpdate. A key from SplitBinKey or SplitBinKeyFile
 * may be loaded before or after it, because each side compares against whichever digests are
 * already present. startOTAUpdate chooses by pen model and boot version between a Bluetooth-only
 * OtaUpgrader path, an old-boot path that sends one acknowledged 16-byte frame at a time, and a
 * new-boot path that pumps 20-byte chunks on a timer. Pen replies arrive through handlers
 * re-registered on PenCommAgent at each stage and through the connect and disconnect callbacks,
 * which drive reconnect-and-retry through the static flags isOTARunning, isBtRunning and isGotoBt.
 */
package com.midera.tqlpencomm.firmware;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import com.midera.tqlpencomm.PenCommAgent;
import com.midera.tqlpencomm.bean.PenStatus;
import com.midera.tqlpencomm.firmware.controller.Device;
import com.midera.tqlpencomm.listener.OnUpdateFirmwareListener;
import com.midera.tqlpencomm.listener.TQLDeviceListener;
import com.midera.tqlpencomm.pen.PenUtils;
import com.midera.tqlpencomm.util.BLEByteUtil;
import com.midera.tqlpencomm.util.BLEFileUtil;
import com.midera.tqlpencomm.util.BLELogUtil;
import com.midera.tqlpencomm.util.CRC16;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class UpdateFirmwareUtil implements TQLDeviceListener {
    private static final String TAG = "UpdateFirmware";

    public static final int MODEL_DEFAULT = 0;
    public static final int MODEL_MCU = 1;
    public static final int MODEL_BT = 2;

    private OnUpdateFirmwareListener onUpdateFirmwareListener;
    private PenCommAgent penCommAgent;
    private byte[] byteMcuLengthByte, byteBtLengthByte;
    private int mcuIndex = 0;
    /**
     * The MCU part of the image, copied out by SplitBinData, and the Bluetooth part; the old-boot
     * path and the MCU length command send the first, and the OtaUpgrader file or the Device OTA
     * sends the second.
     */
    private int mcu = 0; // mcu包序列号
    private int byteMcuLengthInt, byteBtLengthInt;
    /**
     * Frame selector for sendMcuData: 0 means the next send is the 12-byte header frame, and a
     * value k from 1 upward means the next send is chunk k-1 of mcuMultiData.
     */
    private int chkSum;
    /**
     * Checksum of the whole MCU image from calCheckSum2; it is written into the old-boot header
     * frame.
     */
    private String mMcuMd5, mBTMd5, mKeyMcuMd5, mKeyBTMd5;
    /**
     * Digests read from the image file (mMcuMd5, mBTMd5) and digests taken from the key
     * (mKeyMcuMd5, mKeyBTMd5); each start path refuses to run while any of the four is empty.
     */
    private boolean startMcuUpgrade;
    /**
     * Set once the old-boot path sends its first data frame; the 30-second watchdog reads it to
     * decide whether the MCU handshake stalled.
     */
    private int upgradeNumber;
    /**
     * Retry counter shared by the MCU watchdog, which disconnects on odd counts, and the Bluetooth
     * jump watchdog, which gives up after 5.
     */
    private int rate = 40;
    /**
     * Milliseconds between chunks in the new-boot timer pump. java.util.Timer rejects a period of
     * zero or less, so it must stay positive.
     */
    private final PenStatus penStatus;
    private String mAddress = "";
    /**
     * Holds the PenStatus returned at construction; every model and boot check reads mPenMold and
     * mPenBoot from that object.
     */
    private boolean startBtUpgrade;
    private OtaUpgrader mOtaUpgrader;
    private String pAddress;
    /**
     * mAddress is the reconnect and OtaUpgrader target. choseOtaMethod may replace it with a
     * derived OTA address for models 2 and 16.
     */
    public static boolean isOTARunning;
    /**
     * Set when the Device OTA first reports progress; the 35-second watchdog in onConnected only
     * retries while it is false.
     */
    public static boolean isBtRunning;
    public static boolean isGotoBt;
    /**
     * The pen's MAC as first read; it stays unchanged and is resolved to a BluetoothDevice for the
     * Device OTA connection.
     */
    BluetoothDevice mDevice;
    /**
     * These flags are static, so every instance in the process shares them. The connection
     * callbacks read them to decide whether a reconnect resumes an MCU upgrade or jumps to the
     * Bluetooth upgrade.
     */
    int lastProgress = -1;
    private boolean checkFileName = true;
    private int updateType;
    private File file;
    private String fileName;
    
    /**
     * Last progress value received in progressMCUUpgrade; -1 means nothing has been received yet.
     */
    private Timer timer = new Timer();
    /**
     * When false, SplitBinKeyFile accepts key files whatever their extension.
     */
    Timer timer2 = new Timer();
    /**
     * 0 means MCU followed by Bluetooth, and 2 means Bluetooth only. splitBinFile overwrites it,
     * so values set through setUpdateModel before splitting do not last.
     */
    private int index = 0;
    /**
     * Set by splitBinFile. Start paths treat a null value as "no image parsed yet".
     */
    private boolean isAloneMCU;
    /**
     * Path of the Bluetooth image written by outputFile, later handed to OtaUpgrader.
     */
    public UpdateFirmwareUtil(OnUpdateFirmwareListener onUpdateFirmwareListener, PenCommAgent penCommAgent) {
        this.onUpdateFirmwareListener = onUpdateFirmwareListener;
        // Runs the one-shot watchdogs and the delayed Device connect. timer2 runs the new-boot
        // chunk pump and is replaced after each cancel, because a cancelled java.util.Timer cannot
        // schedule again.
        this.penCommAgent = penCommAgent;
        mAddress = penCommAgent.getCurMac();
        // Index of the next chunk the timer2 pump sends.
        pAddress = penCommAgent.getCurMac();
        // Set by startNoCheckOTAUpdate so that startOTAUpdateNew drops the Bluetooth part;
        // startOTAUpdateNew clears it again.
        penCommAgent.setDeviceListener(this);
        // Registers this object as the agent's device listener, so onConnected and onDisconnected
        // below get the pen's connection events. Both addresses start as the current MAC.
        penStatus = penCommAgent.getPenStatus();
    }

    /**
     * 给文件信息传递给界面之前,先处理下文件信息,md5处理,
     */
    private int SplitBinData(byte[] softdata) throws Exception {
        // Header layout as read here: Bluetooth length in bytes 15..18, MCU length in bytes
        // 29..32, a 16-byte digest in bytes 33..48, and data from byte 49 on. Example: MCU length
        // 100 and Bluetooth length 50 put the MCU data in bytes 49..148 and the Bluetooth data in
        // bytes 149..198. A file shorter than its header claims makes arraycopy throw, and
        // splitBinFile turns that into FileError.
        int Area = 49;
        int startArea = 5;
        int lengthArea = 15;
        int md5Area = 33;

        // 跳过的10字节区域
        byte[] rawByte = new byte[10];
        System.arraycopy(softdata, startArea, rawByte, 0, rawByte.length);
        byte[] cutLenBuffer1 = new byte[4];
        System.arraycopy(softdata, lengthArea, cutLenBuffer1, 0, cutLenBuffer1.length);
        byteBtLengthInt = BLEByteUtil.bytesToInt(cutLenBuffer1);

        startArea = 19;
        lengthArea = 29;
        rawByte = new byte[10];
        System.arraycopy(softdata, startArea, rawByte, 0, rawByte.length);
        cutLenBuffer1 = new byte[4];
        System.arraycopy(softdata, lengthArea, cutLenBuffer1, 0, cutLenBuffer1.length);
        byteMcuLengthInt = BLEByteUtil.bytesToInt(cutLenBuffer1);

        // Both the Bluetooth and MCU digest strings come from this same 16-byte region.
        int end1 = md5Area + 16;
        rawByte = new byte[16];
        System.arraycopy(softdata, md5Area, rawByte, 0, end1 - md5Area);
        String bt16Bytes = BLEByteUtil.bytesToHexString(rawByte);
        String mcu16Bytes = BLEByteUtil.bytesToHexString(rawByte);
        // MCU数据在前，蓝牙数据紧随其后
        byteMcuLengthByte=new byte[byteMcuLengthInt];
        System.arraycopy(softdata, Area, byteMcuLengthByte, 0, byteMcuLengthInt);

        byteBtLengthByte=new byte[byteBtLengthInt];
        System.arraycopy(softdata, Area + byteMcuLengthInt, byteBtLengthByte, 0, byteBtLengthInt);

        // Order matters: the listener hears the sizes first, then the MCU image is cut into
        // 20-byte chunks, and only then are the digests stored and compared with any key loaded
        // earlier.
        chkSum = BLEByteUtil.calCheckSum2(byteMcuLengthByte);

        if (onUpdateFirmwareListener != null)
            onUpdateFirmwareListener.splitFileResult(byteBtLengthInt, bt16Bytes, byteMcuLengthInt, mcu16Bytes);
        SplitMcuData();
        mBTMd5 = bt16Bytes;
        mMcuMd5 = mcu16Bytes;

        // With no key loaded yet the split counts as a success; SplitBinKey or SplitBinKeyFile
        // then does the comparison.
        if (TextUtils.isEmpty(mKeyBTMd5) || TextUtils.isEmpty(mKeyMcuMd5))
            return UpdateCode.SUCCESS;

        if (!mKeyBTMd5.equals(mBTMd5) || !mKeyMcuMd5.equals(mMcuMd5))
            return UpdateCode.FileKeyError;

        return UpdateCode.SUCCESS;
    }

    private void SplitMcuData() throws Exception {
        // Cuts the MCU image into 20-byte chunks for the new-boot pump, with a shorter final chunk
        // for any remainder. Example: 45 bytes give chunks of 20, 20 and 5, while exactly 40 bytes
        // give two chunks of 20. An empty image leaves the list empty.
        mcuMultiData.clear();
        Integer num = byteMcuLengthByte.length / 20;
        if (num * 20 < byteMcuLengthByte.length)
            num++;
        for (int i = 0; i < num; i++) {
            byte[] buffer;
            if (i == (num - 1)) {

                buffer = new byte[byteMcuLengthByte.length - (i * 20)];
                System.arraycopy(byteMcuLengthByte, i * 20, buffer, 0, byteMcuLengthByte.length - (i * 20));
                mcuMultiData.add(buffer);
            } else {
                buffer = new byte[20];
                System.arraycopy(byteMcuLengthByte, i * 20, buffer, 0, 20);
                mcuMultiData.add(buffer);
            }
        }
    }


    private String addZero(String data) {
        // Left-pads a single character to two, so "A" becomes "0A"; longer strings pass through
        // unchanged.
        if (data.length() == 1)
            return "0" + data;
        return data;
    }

    /**
     * Chunk list shared by both MCU paths. SplitMcuData fills it with 20-byte chunks; the old-boot
     * path rebuilds it with 16-byte chunks in analysisMcuData.
     */
    private ArrayList<byte[]> mcuMultiData = new ArrayList<>();

    private void analysisMcuData() {
        // Re-cuts the MCU image into 16-byte chunks for the old-boot protocol and starts the frame
        // exchange at whatever mcuIndex holds. Callers have already made sure the image is
        // non-empty, because the last-chunk lookup needs at least one chunk.
        mcuMultiData.clear();
        Integer num = byteMcuLengthByte.length / 16;
        if (num * 16 < byteMcuLengthByte.length)
            num++;
        for (int i = 0; i < num; i++) {
            byte[] buffer;
            if (i == num - 1) {
                buffer = new byte[byteMcuLengthByte.length - i * 16];
                System.arraycopy(byteMcuLengthByte, i * 16, buffer, 0, byteMcuLengthByte.length - i * 16);
                mcuMultiData.add(buffer);
            } else {
                buffer = new byte[16];
                System.arraycopy(byteMcuLengthByte, i * 16, buffer, 0, 16);
                mcuMultiData.add(buffer);
            }
        }
        byte[] buffer = mcuMultiData.get(mcuMultiData.size() - 1); // 取得最后一包

        /* 最后一包为12个字节时 */
        if (buffer.length == 12) {
            // 移除最后一包
            mcuMultiData.remove(mcuMultiData.size()-1);

            byte[] buffer1 = new byte[8];
            byte[] buffer2 = new byte[4];
            System.arraycopy(buffer, 0, buffer1, 0, buffer1.length); // 12字节时前8个字节
            mcuMultiData.add(buffer1);

            System.arraycopy(buffer, 8, buffer2, 0, buffer2.length); // 12字节时后4个字节
            mcuMultiData.add(buffer2);
        }

        sendMcuData();

    }

    private void choseOtaMethod( String address, int model) {
        // Models 2 and 16 go through a derived OTA address. Every other model reconnects to the
        // given address unchanged.
        switch (model) {
            case 0:
                mAddress = address;
                break;
            case 1:
                mAddress = address;
                break;
            case 2:
            case 16:
                setOtaMacAddress(address);
                break;
            case 3:
                mAddress = address;
                break;
            default:
                mAddress = address;
                break;
        }

    }

    /**
     * OTA地址为原MAC地址末字节加1
     */
    private void setOtaMacAddress(String address) {
        // Adds one to the last hex pair only, with no carry into earlier bytes. Example: "...:0F"
        // becomes "...:10", "...:09" becomes "...:0A" after upper-casing and padding, and "...:FF"
        // becomes "...:00". Addresses of 12 characters or fewer, and unparsable endings, leave
        // mAddress unchanged.
        if (!TextUtils.isEmpty(address) && address.length() > 12) {
            try {
                int lastByte = Integer.parseInt(address.substring(address.length() - 2, address.length()), 16);
                String lastHex;
                if (lastByte == 255) {
                    lastHex = "00";
                } else {
                    lastByte++;
                    lastHex = Integer.toHexString(lastByte).toUpperCase();
                }
                mAddress = address.substring(0, address.length() - 2) + addZero(lastHex);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isHasPenBoot() {
        // Returns true only when the boot version is empty and the model is outside the listed
        // set. splitBinFile treats true as PenBootError, so those models need a boot version
        // before any file is split.
        if (TextUtils.isEmpty(penStatus.mPenBoot)) {
            switch (penStatus.mPenMold) {
                case 0:
                case 1:
                case 3:
                case 18:
                case 23:
                case 24:
                    return false;
            }
            return true;
        }
        return false;
    }

    private int otaUpdateMethod2() {
        // Always FileError; startOTAUpdate ignores the value and reports PenTypeError itself.
        return UpdateCode.FileError;

    }

    /**
     * OTA 升级 蓝牙固件
     *
     * @param bLbinData 蓝牙固件数据
     */

    private void otaUpdateMethod3(byte[] bLbinData) {
        // 更新蓝牙固件
        otaUpdateTLWMethod(bLbinData);
    }

    private void otaUpdateTLWMethod(byte[] bLbinData) {
        // Puts the agent into OTA mode, resolves the pen's original MAC to a BluetoothDevice, and
        // waits for the pen to signal that the Bluetooth upgrade can begin. Null data returns
        // after OTA mode has already been set.
        penCommAgent.setOTAModel();

        if (!TextUtils.isEmpty(pAddress)) {
            mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(pAddress);
        }
        if (bLbinData == null) return;
        penCommAgent.setMCUUpgrade(new PenCommAgent.MCUPenCmdInterface() {
            @Override
            public void openMCUUpgrade() {

            }

            @Override
            public void startMCUUpgrade(byte cmd) {
            }

            @Override
            public void endMCUUpgrade(int result) {

            }

            @Override
            public void progressMCUUpgrade(int progress) {

            }

            @Override
            public void startBtUpgrade() {
                // One second after the pen signals, connects to it as a Device; mDeviceCallback
                // then starts the OTA once services are discovered.
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        startConnect(mDevice);
                    }
                }, 1000);
            }
        });
    }

    private void startConnect(BluetoothDevice device) {
        // Clearing isGotoBt here keeps a later onConnected from scheduling a second jump to
        // Bluetooth.
        Device otaDevice = new Device(device, null, 0);
        otaDevice.setCallback(mDeviceCallback);
        isGotoBt = false;
        otaDevice.connect(BLEFileUtil.mContext.getApplicationContext());
    }

    /**
     * 读入BIN文件
     */
    private byte[] readFile(File file) throws IOException {
        // The buffer is sized from file.length(). An IOException goes to the caller, and both
        // callers map it to FileError.
        byte[] readFileSoftdata = null;
        readFileSoftdata = new byte[(int) file.length()];
        FileInputStream inputStream = new FileInputStream(file);
        inputStream.read(readFileSoftdata);
        inputStream.close();
        return readFileSoftdata;
    }

    /**
     * 输出BIN文件
     */

    private void outputFile(byte[] byteMcuLengthByte) throws IOException {
        // Writes the given bytes to otadata.bin under the app's external "journal" directory and
        // records that path in fileName for OtaUpgrader.
        String basePath = BLEFileUtil.mContext.getExternalFilesDir("journal").getAbsolutePath();
        fileName = basePath + "/otadata.bin";
        BLEFileUtil.createFile(fileName);
        OutputStream os = new FileOutputStream(fileName);
        os.write(byteMcuLengthByte, 0, byteMcuLengthByte.length);
        os.close();
    }

    public static byte[] toByteArray(Object obj) {
        // Uses Java serialization. An object that is not Serializable raises an IOException, so
        // the method returns null instead of bytes.
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            objectOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
            objectOutputStream.close();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 切割总key值文件
     */
    public int SplitBinKeyFile(String binPath) {
        // The first 16 bytes of the key file serve as both the Bluetooth and the MCU key digest,
        // as hex strings. Files shorter than 16 bytes, or with the wrong extension while
        // checkFileName is on, return FileError.
        if (!binPath.endsWith(".tqlotakey") && checkFileName) {
            return UpdateCode.FileError;
        }
        File file = new File(binPath);
        try {
            byte[] readFileSoftData = readFile(file);
            if (readFileSoftData.length < 16) {
                return UpdateCode.FileError;
            }
            byte[] btData = new byte[16];
            System.arraycopy(readFileSoftData, 0, btData, 0, 16);
            mKeyBTMd5 = BLEByteUtil.bytesToHexString(btData);
            mKeyMcuMd5 = BLEByteUtil.bytesToHexString(btData);
            if (onUpdateFirmwareListener != null)
                onUpdateFirmwareListener.splitKeyFileResult(mKeyBTMd5, mKeyMcuMd5);
            // If no image has been split yet the key is only stored; otherwise both stored file
            // digests must match it.
            if (TextUtils.isEmpty(mBTMd5) || TextUtils.isEmpty(mMcuMd5))
                return UpdateCode.SUCCESS;

            if (!mBTMd5.equals(BLEByteUtil.bytesToHexString(btData)) ||
                    !mMcuMd5.equals(BLEByteUtil.bytesToHexString(btData))) {
                return UpdateCode.FileKeyError;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return UpdateCode.FileError;
        }

        return UpdateCode.SUCCESS;
    }

    public boolean isCheckFileName() {
        return checkFileName;
    }

    public void setCheckFileName(boolean checkFileName) {
        this.checkFileName = checkFileName;
    }

    /**
     * 切割总key值
     */
    public int SplitBinKey(String key) {
        // A 32-character key serves for both parts. A 64-character key gives the Bluetooth part
        // its first half and the MCU part its second half. Any other trimmed length returns
        // FileError before any field changes.
        key = key.trim();
        if (key.length() == 32) {
            mKeyBTMd5 = toByteString(key.substring(0, 32));
            mKeyMcuMd5 = toByteString(key.substring(0, 32));
        } else if (key.length() == 64) {
            mKeyBTMd5 = toByteString(key.substring(0, 32));
            mKeyMcuMd5 = toByteString(key.substring(32, 64));
        } else {
            return UpdateCode.FileError;
        }

        if (onUpdateFirmwareListener != null)
            onUpdateFirmwareListener.splitKeyFileResult(mKeyBTMd5.trim(), mKeyMcuMd5.trim());
        if (TextUtils.isEmpty(mBTMd5) || TextUtils.isEmpty(mMcuMd5))
            return UpdateCode.SUCCESS;

        // The key strings are in the spaced form from toByteString, so a match needs
        // bytesToHexString to produce that same layout.
        if (!mBTMd5.equals(mKeyBTMd5) ||
                !mMcuMd5.equals(mKeyMcuMd5)) {
            return UpdateCode.FileKeyError;
        }
        return UpdateCode.SUCCESS;
    }

    private String toByteString(String str) {
        // Inserts a space after every two characters and trims the trailing one. Example: "0A1B2C"
        // becomes "0A 1B 2C", and an odd length such as "ABC" becomes "AB C".
        String str1 = str.replaceAll("(.{2})", "$1 ");
        return str1.trim();
    }

    public String getErrorString(int code) {
        // Returns a user message for each numeric code. The literal returns in startOTAUpdateOld
        // (4) and startNoCheckOTAUpdate (5, 6) map to the missing-key, boot-version and no-file
        // messages. Unlisted codes get the generic message.
        switch (code) {
            case 0:
                return "成功";
            case 1:
                return "错误选择文件 或者 文件解析错误";
            case 2:
                return "校验key失败";
            case 4:
                return "缺失key文件";
            case 5:
                return "获取笔信息错误,到笔参数中查看boot版本号后,再尝试";
            case 6:
                return "解析不到文件,请重新选择文件";
            case 10:
                return "选择错误的bin文件";
            default:
                return "未知异常";
        }
    }

    public void setRate(int rate) {
        // Sets the period in milliseconds of the new-boot chunk pump. It takes effect on the next
        // start of that pump.
        this.rate = rate;
    }

    public void setUpdateModel(int updateType) {
        // Overwritten by the next splitBinFile, which derives the type from the model or from byte
        // 3 of the file.
        this.updateType = updateType;
    }

    public int getUpdateType() {
        return updateType;
    }

    /**
     * 用所选文件地址切割BIN文件
     */
    public int SplitMACBinData(String binPath) {
        // Returns splitBinFile's code unchanged.
        int result = splitBinFile(binPath);
        return result;
    }

    /**
     * Pause flag for the timer2 pump: set after every 40th chunk and cleared when the pen calls
     * openMCUUpgrade.
     */
    private boolean isPause;

    public int splitBinFile(String binPath) {
        // Models 2 and 16 return 0 at once as Bluetooth-only, without reading the file. Listed
        // models go on to parse. Any other model parses only when PenUtils.is130GetPenAllStatus is
        // set, and otherwise gets PenTypeError.
        try {
            switch (penStatus.mPenMold) {
                case 2:
                case 16:
                    byteBtLengthInt = 0;
                    updateType = 2;
                    return 0;
                case 8:
                case 9:
                case 10:
                case 11:
                case 22:
                case 0:
                case 1:
                case 3:
                case 18:
                case 23:
                case 24:
                   
                    break;
                default:
                    if(PenUtils.is130GetPenAllStatus){
                        break;
                    }
                    return UpdateCode.PenTypeError;
            }
            //笔boot处理
            if (isHasPenBoot()) {
                return UpdateCode.PenBootError;
            }
            // Clearing the Bluetooth length first means a failed parse leaves startBTUpdate2 with
            // PenBTDataError rather than the data from an earlier file.
            byteBtLengthInt = 0;
            file = new File(binPath);
            byte[] byteFileSoftdata = readFile(file);
            if (byteFileSoftdata.length == 0) {
                return UpdateCode.FileError;
            } else {
                /*
                 * 以545 14C("TQL")开头的标志位，若未出现则视作文件格式错误
                 */
                if (!(byteFileSoftdata[0] == 0x54 && byteFileSoftdata[1] == 0x51 && byteFileSoftdata[2] == 0x4C)) {
                    return UpdateCode.FileVersionError;
                }
            }

            // Models outside this list take their update type from byte 3 of the file; values
            // other than 0, 1 and 2 keep the previous type. Model 24 is not in this list, so it
            // also reads byte 3.
            if (penStatus.mPenMold != 0
                    && penStatus.mPenMold != 1
                    && penStatus.mPenMold != 3
                    && penStatus.mPenMold != 18
                    && penStatus.mPenMold != 23) {
                int type = byteFileSoftdata[3];
                switch (type) {
                    case 0:
                        updateType = 0;
                        break;
                    case 1:
                        updateType = 1;
                        break;
                    case 2:
                        updateType = 2;
                        break;
                }
            } else {
                updateType = 2;
            }

           // 进一步切割
           return SplitBinData(byteFileSoftdata);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return UpdateCode.FileError;
    }

    private int startBTUpdate2() {
        // Returns FileKeyError only when both the Bluetooth and the MCU digest pairs differ; one
        // matching pair lets the upgrade proceed.
        if (file == null || TextUtils.isEmpty(mKeyBTMd5)
                || TextUtils.isEmpty(mBTMd5) ||
                TextUtils.isEmpty(mKeyMcuMd5) || TextUtils.isEmpty(mMcuMd5))
            return UpdateCode.FileKeyError;

        if (!mKeyBTMd5.equals(mBTMd5) && !mKeyMcuMd5.equals(mMcuMd5))
            return UpdateCode.FileKeyError;

        try {
            if (byteBtLengthInt == 0)
                return UpdateCode.PenBTDataError;
            onUpdateFirmwareListener.updateBTStart();
            /**
             * 输出为文件
             */
            outputFile(byteBtLengthByte);
            // Only the first call that gets here creates and starts an OtaUpgrader. Later calls
            // still rewrite otadata.bin and return SUCCESS, but start nothing new.
            if (mOtaUpgrader == null) {
                mOtaUpgrader = new OtaUpgrader(BLEFileUtil.mContext, mAddress, fileName, new OtaUpgrader.Callback() {
                    @Override
                    public void onFinish(int result) {
                        Log.i(TAG, "onFinish: status=" + result);
                        // A result of 0 counts as success; any other value reports failure.
                        // Progress from the upgrader passes straight through as a percentage
                        // value.
                        if (result == 0) {
                            onUpdateFirmwareListener.updateBTSuccess();
                        } else {
                            onUpdateFirmwareListener.updateBTFail();
                        }
                       

                    }

                    @Override
                    public void onProgress(int state, int current) {
                        onUpdateFirmwareListener.updateBTProgress(current);
                    }

                });
                mOtaUpgrader.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return UpdateCode.PenBTDataError;
        }
        return UpdateCode.SUCCESS;
    }

    private void sendMcuData() {
        // Old-boot exchange, one frame per acknowledgement. Each frame registers a fresh
        // MCUPenCmdInterface before it is sent, so the pen's reply to that frame advances mcuIndex
        // and triggers the next call. The header frame is 12 bytes: type 0xA1, sequence 0, the
        // 4-byte checksum, and the 4-byte MCU length, which take bytes 0..9. The CRC of bytes 2..9
        // fills the last two.
        CRC16 crc16 = new CRC16();
        if (0 == mcuIndex) {// 发送第一包
            ByteBuffer byteBuffer = ByteBuffer.allocate(12); //buf 12个字节
            ByteBuffer byteCrc16 = ByteBuffer.allocate(8); //crc 8个字节

            //此处偷懒拼接方式
            byteBuffer.put((byte) 0xA1); //包类型
            byteBuffer.put((byte) 0x00);  //包序列号

            byte[]  buffer = BLEByteUtil.intToBytes2(chkSum); //包校验 4个字节

            for (byte b : buffer) {
                byteBuffer.put(b);
            }

            //总长度
            byteBuffer.put((byte) ((byteMcuLengthInt >> 24) & 0xFF));
            byteBuffer.put((byte) ((byteMcuLengthInt >> 16) & 0xFF));
            byteBuffer.put((byte) ((byteMcuLengthInt >> 8) & 0xFF));
            byteBuffer.put((byte) (byteMcuLengthInt & 0xFF));

            buffer = byteBuffer.array();
            for (int k = 0; k < buffer.length; k++) {
                if (k >= 2 && k < 10) {
                    byteCrc16.put(buffer[k]);
                }
            }

            byte[] f = crc16.calcCRC(byteCrc16.array());
            for (byte b : f) {
                byteBuffer.put(b);
            }
            final byte[] frame = byteBuffer.array();
            penCommAgent.setMCUUpgrade(new PenCommAgent.MCUPenCmdInterface() {
                @Override
                public void openMCUUpgrade() {

                }

                @Override
                public void startMCUUpgrade(byte facttype) {
                    BLELogUtil.i(TAG, "CRC校验 第一包回调:" + BLEByteUtil.bytesToHexString(frame) + ",,cmd:" + facttype);
                    // 0x06 accepts the header: mcuIndex moves to the first chunk, the sequence
                    // number to 1, and the first data frame goes out. Any other reply ends the
                    // upgrade with that code as the failure reason.
                    if (facttype == 0X06) {
                        mcuIndex++;
                        ++mcu;
                        onUpdateFirmwareListener.updateMcuProgress(0);
                        sendMcuData();
                    } else {
                        onUpdateFirmwareListener.updateMcuFail(facttype);
                    }
                }

                @Override
                public void endMCUUpgrade(int result) {
                }

                @Override
                public void progressMCUUpgrade(int progress) {
                }

                @Override
                public void startBtUpgrade() {
                }
            });

            penCommAgent.ReqOfflineDataMcu(frame);
        } else { // 发送文件数据包
            // A data frame is type, sequence, payload and a 2-byte CRC over the payload alone.
            // Example: a 16-byte chunk gives a 20-byte frame whose CRC covers bytes 2..17.
            startMcuUpgrade = true;
            byte[] buffer;
            buffer = mcuMultiData.get(mcuIndex - 1);
            ByteBuffer byteBuffer = ByteBuffer.allocate(buffer.length + 4); //buf 长度是  4加上每包的长度
            ByteBuffer byteCrc16 = ByteBuffer.allocate(buffer.length); //crc 长度是  每包的长度

            // The sequence byte runs from 0 to 255 and wraps to 0; addZero does not change the
            // parsed value, so the byte sent is mcu itself.
            if (mcu > 0xff) {
                mcu = 0;
            }
            // Type depends on chunk size: more than 8 bytes is 0xA2, exactly 4 is 0xA0, and any
            // other length is 0xA1. Example: a 10-byte remainder goes as 0xA2, the 8-byte half of
            // a 12-byte tail goes as 0xA1.
            if (buffer.length > 8) {
                byteBuffer.put((byte) 0xA2);//正常数据包
            } else if (buffer.length == 4) {
                byteBuffer.put((byte) 0xa0);//4字节包
            } else {//其余短包
                byteBuffer.put((byte) 0xA1);
            }
            byteBuffer.put((byte) Integer.parseInt(addZero(mcu + ""))); //包序列号
            byteBuffer.put(buffer);
            byte byteArray[] = byteBuffer.array();

            for (int k = 0; k < byteArray.length; k++) {
                if (k >= 2 && k < byteArray.length - 2) {
                    byteCrc16.put(byteArray[k]);
                }
            }

            byte f[] = crc16.calcCRC(byteCrc16.array());
            for (byte b : f) {
                byteBuffer.put(b);
            }
            penCommAgent.setMCUUpgrade(new PenCommAgent.MCUPenCmdInterface() {
                @Override
                public void openMCUUpgrade() {

                }

                @Override
                public void startMCUUpgrade(byte cmd) {
                    // On 0x06 progress is reported and the index advances. Example with 3 chunks:
                    // the acknowledgements at mcuIndex 1, 2 and 3 report 33, 66 and 100, and the
                    // last one moves mcuIndex to 4, which starts the end command. Any other reply
                    // resends the same frame, because mcuIndex has not changed.
                    if (cmd == 0x06) {
                        onUpdateFirmwareListener.updateMcuProgress(mcuIndex * 100 / mcuMultiData.size());// 适用于旧版
                        ++mcu;
                        if(mcuIndex<=mcuMultiData.size()){
                            mcuIndex += 1;
                        }

                        // 最后一包发送完成后，发送结束命令
                        if (mcuIndex - 1 == mcuMultiData.size()) {//最后一包
                            // After the last chunk the single byte 0x04 asks the pen to finish.
                            // Adding 100 to mcuIndex afterwards makes sure a late acknowledgement
                            // cannot send another chunk.
                            ByteBuffer otherByteBuffer = ByteBuffer.allocate(1); //buf 1个字节
                            otherByteBuffer.put((byte) 0x04); //包类型
                            //升级成功设置回调
                            penCommAgent.setReqEndOrderCmd(new PenCommAgent.ReqEndOrderCmdInterface() {
                                @Override
                                public void ReqEndOrderCmd(int result) {
                                    // Success resets the counters, requests YModem from the pen
                                    // and reports MCU success. An updateType of 0 also sets
                                    // isBtRunning, so the next disconnect leads to the Bluetooth
                                    // upgrade. Result 10 is ignored; any other result reports
                                    // failure.
                                    if (result == 0x00 && !isBtRunning) {
                                        mcu = 0;
                                        mcuIndex = 0;
                                        mcuMultiData.clear();
                                        PenUtils.isMcuUpgrade =false;
                                        if (updateType == 0) { // 双芯片时，进行OTA部分升级
                                            isBtRunning = true;

                                        }
                                        isOTARunning = false;
                                        upgradeNumber = 0;
                                        penCommAgent.reqPenYModem();

                                        onUpdateFirmwareListener.updateMcuSuccess();

                                    } else if (result != 10) {
                                        onUpdateFirmwareListener.updateMcuFail(result);
                                    }
                                }
                            });

                            penCommAgent.ReqOfflineDataMcu(otherByteBuffer.array());
                            mcuIndex += 100;
                        } else {
                            if(mcuIndex<=mcuMultiData.size()){
                                sendMcuData();
                            }
                        }
                    } else {
                        sendMcuData();
                    }
                }

                @Override
                public void endMCUUpgrade(int result) {

                }

                @Override
                public void progressMCUUpgrade(int progress) {

                }

                @Override
                public void startBtUpgrade() {
                }
            });

            penCommAgent.ReqOfflineDataMcu(byteBuffer.array());
        }
    }


    public int startOTAUpdate() {
        choseOtaMethod(pAddress, penStatus.mPenMold);
        // Resolves the reconnect address before branching. Models 2 and 16 are refused here. The
        // listed models upgrade only Bluetooth through OtaUpgrader. All remaining models need a
        // boot version: "40.8" selects the acknowledged-frame path and every other version the
        // timer-pumped path.
        switch (penStatus.mPenMold) {
            case 2:
            case 16:
                otaUpdateMethod2();
                return UpdateCode.PenTypeError;
            case 0:
            case 1:
            case 3:
            case 18:
            case 23:
            case 24:
                return startBTUpdate2();

        }
        if (TextUtils.isEmpty(penStatus.mPenBoot))
            return UpdateCode.PenBootError;

        if (penStatus.mPenBoot.equals("40.8"))
            return startOTAUpdateOld();

        return startOTAUpdateNew();
    }

    private int startOTAUpdateNew() {
        // Same key rule as startBTUpdate2: FileKeyError only when neither digest pair matches.
        if (byteMcuLengthByte == null || byteMcuLengthByte.length == 0  || byteMcuLengthInt == 0)
            return UpdateCode.FileError;

        if (file == null || TextUtils.isEmpty(mKeyBTMd5)
                || TextUtils.isEmpty(mBTMd5) ||
                TextUtils.isEmpty(mKeyMcuMd5) || TextUtils.isEmpty(mMcuMd5))
            return UpdateCode.FileKeyError;

        if (!mKeyBTMd5.equals(mBTMd5) && !mKeyMcuMd5.equals(mMcuMd5))
            return UpdateCode.FileKeyError;
        PenUtils.isNewMcuUpgrade =true;
        CRC16 crc16 = new CRC16();
        // The CRC covers the whole MCU image and is sent in the start command in the order index
        // 1, then index 0.
        byte mcuCheckCode[] = crc16.calcCRC(byteMcuLengthByte);
        //单独升级MCU时，不再升级蓝牙
        if(isAloneMCU){
            byteBtLengthInt = 0;
            isAloneMCU = false;
        }
        // downType 1 tells the pen a Bluetooth image follows. Command bytes: five fixed bytes, the
        // big-endian length, downType, then the CRC. Example: length 0x00012345 is sent as 00 01
        // 23 45.
        int downType = byteBtLengthInt>0 ? 0x01:0x00;
        int fileLen=byteMcuLengthInt;
        byte dataBit[] = {0x00, 0x08, 0x03, 0x00, 0x07, (byte) ((fileLen >> 24) & 0xFF),
                (byte) ((fileLen >> 16) & 0xFF), (byte) ((fileLen >> 8) & 0xFF),
                (byte) (fileLen & 0xFF), (byte) downType, mcuCheckCode[1], mcuCheckCode[0]};
        penCommAgent.ReadPenCommandData(dataBit);

        penCommAgent.setMCUUpgrade(new PenCommAgent.MCUPenCmdInterface() {
            @Override
            public void openMCUUpgrade() {
                isPause =false;
            }

            @Override
            public void startMCUUpgrade(byte facttype) {
                // Reply 0x00 starts a fresh pump that sends one 20-byte chunk every rate
                // milliseconds from index 0. Any other reply is reported as the failure reason.
                if (facttype == 0x00) {
                    PenUtils.isMcuUpgrade  =true;
                    timer2.cancel();
                    timer2 = new Timer();
                    index = 0;
                    timer2.schedule(new TimerTask(){
                        @Override
                        public void run() {
                            // While paused the tick does nothing. After the last chunk the timer
                            // is cancelled; that tick still reports 100 because index then equals
                            // the chunk count. Example: with 100 chunks the pump pauses at index
                            // 40 and 80 until openMCUUpgrade clears isPause.
                            if(isPause){
                                return;
                            }
                            if(mcuMultiData.size()>0 &&index<mcuMultiData.size()){
                                byte[] buffer = mcuMultiData.get(index);
                                penCommAgent.ReqOfflineDataMcu(buffer);
                                index++;
                            }else{
                                timer2.cancel();
                            }

                            if(index<=mcuMultiData.size()){
                                int currentProgress =  index * 100 / mcuMultiData.size();
                                onUpdateFirmwareListener.updateMcuProgress(currentProgress);
                            }
                            // 每发送40包暂停，等待笔端通知继续
                            if(index%40==0){
                                isPause =true;
                            }
                        }
                    },0,rate);
                } else {
                    onUpdateFirmwareListener.updateMcuFail(facttype);
                }
            }

            @Override
            public void endMCUUpgrade(int result) {
                // Whatever the outcome, the six-byte command below is sent afterwards. With a
                // Bluetooth part present, success also clears the MCU flag and hands the Bluetooth
                // image to the Device OTA path.
                if(result==0x00){
                    if(byteBtLengthInt==0){
                        onUpdateFirmwareListener.updateMcuSuccess();
                    }else{
                        onUpdateFirmwareListener.updateMcuSuccess();
                        PenUtils.isMcuUpgrade = false;
                        isBtRunning =true;
                        otaUpdateMethod3(byteBtLengthByte);
                    }
                }else{
                    timer2.cancel();
                    onUpdateFirmwareListener.updateMcuFail(result);
                }
                byte bytes[] = {0x00, 0x08, 0x03, 0x03, 0x01, 0x00};
                penCommAgent.ReadPenCommandData(bytes);
            }

            @Override
            public void progressMCUUpgrade(int progress) {
                // Values at or above the chunk count are ignored. The first value only records a
                // baseline and reports 0. A later value below the previous one reports (size -
                // progress) * 100 / size; example: 200 chunks, previous 150, now 100 gives 50.
                if(progress< mcuMultiData.size()) {
                    if (lastProgress != -1 && lastProgress > progress) {
                        int currentProgress = ((mcuMultiData.size() - progress)) * 100 /mcuMultiData.size();
                        onUpdateFirmwareListener.updateMcuProgress(currentProgress);
                    }else{
                        onUpdateFirmwareListener.updateMcuProgress(0);
                    }
                    lastProgress = progress;
                }

            }

            @Override
            public void startBtUpgrade() {
            }
        });
        return UpdateCode.SUCCESS;
    }

    /**
     * MCU 升级
     */
    private int startOTAUpdateOld() {
        // Needs both image parts; the literal 4 maps to the missing-key message in getErrorString.
        if (file == null || byteBtLengthInt == 0 || byteMcuLengthInt == 0)
            return 4;
        if (TextUtils.isEmpty(mKeyBTMd5)
                || TextUtils.isEmpty(mBTMd5) ||
                TextUtils.isEmpty(mKeyMcuMd5) || TextUtils.isEmpty(mMcuMd5))
            return 4;

        if (!mKeyBTMd5.equals(mBTMd5) && !mKeyMcuMd5.equals(mMcuMd5))
            return UpdateCode.FileKeyError;

        PenUtils.isNewMcuUpgrade =false;
        // Type 2 skips the MCU and starts the Bluetooth OTA directly. Otherwise the pen is asked
        // to enter MCU upgrade, and its start signal triggers the 16-byte chunking and the first
        // frame.
        if (updateType == 2) { // 只升级蓝牙
            onUpdateFirmwareListener.updateBTProgress(0);
            isBtRunning = true;
            otaUpdateMethod3(byteBtLengthByte);
        } else {

            // 平板主动升级
            isOTARunning = true;
            PenUtils.isMcuUpgrade =true;
            onUpdateFirmwareListener.updateMcuStart();
            penCommAgent.reqPenMcuUpgrade();

            mcuMultiData.clear();
            penCommAgent.setStartMcuUpgrade(new PenCommAgent.StartMcuUpgrade() {
                @Override
                public void onStartMcuUpgrade(int type) {
                    // The empty-list check lets only the first start signal rebuild the chunks; a
                    // repeated signal during the exchange does not reset it.
                    if (mcuMultiData.size() == 0) {
                        synchronized (this) {
                            analysisMcuData();
                        }
                    }
                }
            });

            timer.schedule(new TimerTask() { // 计算发送标志 是否已近发送
                @Override
                public void run() {
                    // One-shot watchdog: if no data frame has gone out within 30 seconds,
                    // upgradeNumber goes up and odd counts disconnect. onDisconnected then
                    // reconnects, and onConnected calls startOTAUpdate again, which arms a new
                    // watchdog; so only every other stall forces a reconnect.
                    if (!startMcuUpgrade) {
                        upgradeNumber++;
                        if (upgradeNumber % 2 != 0) { // 断开连接，笔自动重连
                            penCommAgent.disconnect();
                        }
                    }
                }
            }, 30 * 1000); // 30秒没有发送回复，判定发送mcu升级失败，断开连接重连一次升级

        }

        return 0;
    }

    private void startBTUpdate(byte[] bLbinData) {
        // Stores the image where mDeviceCallback reads it when services are discovered.
        isBtRunning = true; // 标志位判定为升级蓝牙
        byteBtLengthByte = bLbinData;
        otaUpdateMethod3(bLbinData);
    }

    public void startBTUpdate(String binPath) {
        // A read failure leaves byteBtLengthByte null, so otaUpdateTLWMethod stops after setting
        // OTA mode.
        isBtRunning = true; // 标志位判定为升级蓝牙
        byteBtLengthByte = readFirmware(binPath);
        otaUpdateMethod3(byteBtLengthByte);
    }

    /**
     * @param filePath OTA的文件地址
     * @return 读取失败时为 null
     */
    private byte[] readFirmware(String filePath) {
        // Sizes the buffer from available(); returns null on any IOException.
        try {
            InputStream is = new FileInputStream(filePath);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return buffer;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 断开连接
    @Override
    public void onDisconnected() {
        // Only pens with boot "40.8" reconnect here. An MCU upgrade in progress reconnects to
        // resume. A pending Bluetooth upgrade sets isGotoBt first, so onConnected goes on to the
        // Bluetooth jump.
        if (isOTARunning && penStatus.mPenBoot.equals("40.8")) { // MCU升级
            penCommAgent.connect(mAddress);
        } else if(isBtRunning && penStatus.mPenBoot.equals("40.8")){
            isGotoBt = true;
            penCommAgent.connect(mAddress);
        }
    }

    /**
     * 重连
     */

    @Override
    public void onConnected() {
        // The MCU branch takes priority: a 40.8 pen mid-upgrade restarts through startOTAUpdate.
        // Otherwise a pending jump starts the Bluetooth OTA one second after connecting.
        BLELogUtil.e(TAG," 重连成功回调  : 断开连接,isOTARunning:"+isOTARunning+",isBtRunning:"+isBtRunning);
        if (isOTARunning && penStatus.mPenBoot.equals("40.8")) {// 是否为40.8 boot的笔
            startOTAUpdate();
        }else if(isGotoBt && penStatus.mPenBoot.equals("40.8")){
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    otaUpdateMethod3(byteBtLengthByte);
                }
            }, 1000);
            timer.schedule(new TimerTask() { // 计算一定时间没有跳转成功，重新连接一次
                @Override    public void run() {
                // 35-second check: if the Device OTA has not reported progress, another
                // disconnect-reconnect cycle is tried, up to 5 in total counting upgradeNumber.
                // After that the timer is replaced, which cancels any pending task, and Bluetooth
                // failure is reported.
                if (upgradeNumber < 5) {
                    if(!startBtUpgrade){
                        upgradeNumber++;
                        isGotoBt = true;
                        penCommAgent.disconnect();
                    }
                } else {
                    timer.cancel();
                    timer = new Timer();
                    onUpdateFirmwareListener.updateBTFail();
                }
                }
            }, 35 * 1000); // 35秒没有启动蓝牙升级
        }

    }

    private Device.Callback mDeviceCallback = new Device.Callback() {
        @Override
        public void onServicesDiscovered(Device device) {
            // OTA starts only once services are found and an image is still held. Success and
            // failure both clear the image, so a later discovery does not start it again.
            if (byteBtLengthByte == null) return;
            device.startOta(byteBtLengthByte);
        }

        @Override
        public void onOtaStateChanged(Device device, int status) {
            //  直接升级　回调执行固件升级结果 　
            switch (status) {
                // Status 0 is failure, 1 is success and 2 is progress. Progress also sets
                // startBtUpgrade, which stops the 35-second retries. A progress value of exactly 1
                // is also reported as the start.
                case 0: // 失败
                    isGotoBt = false;
                    byteBtLengthByte = null;
                    onUpdateFirmwareListener.updateBTFail();
                    break;
                case 2: // 蓝牙升级进度指示
                    startBtUpgrade = true;
                    isGotoBt = false;
                    if(device.getOtaProgress() == 1){
                        onUpdateFirmwareListener.updateBTStart();
                    }
                    onUpdateFirmwareListener.updateBTProgress(device.getOtaProgress());
                    break;
                case 1: // 成功
                    isBtRunning = false;
                    byteBtLengthByte = null;
                    onUpdateFirmwareListener.updateBTSuccess();
                    break;
            }
        }

        @Override
        public void onConnected(Device device) {
        }

        @Override
        public void onDisconnected(Device device) {
        }
    };

    public boolean isNoByteMcuLengthByte() {
        // True when no MCU image has been split yet or the image is empty.
        return (byteMcuLengthByte == null || byteMcuLengthByte.length == 0);
    }

    public int startNoCheckOTAUpdate(String path) {
        // Upgrades the MCU without a key. Boot "40.8" goes straight into the acknowledged-frame
        // exchange, skipping the key and Bluetooth checks of startOTAUpdateOld, and needs an
        // already split image (otherwise 6). Other boots split the file if needed and copy the
        // file digests into the key fields so the key checks pass. They then go through
        // startOTAUpdate, where isAloneMCU drops the Bluetooth part.
        isAloneMCU =true;
        if (TextUtils.isEmpty(penStatus.mPenBoot)){
            return 5;
        }

        if (penStatus.mPenBoot.equals("40.8")){
            PenUtils.isMcuUpgrade = true;
            PenUtils.isNewMcuUpgrade =false;
            if(byteMcuLengthByte == null || byteMcuLengthByte.length == 0)return 6;
            // 平板主动升级
            isOTARunning = true;
            onUpdateFirmwareListener.updateMcuStart();
            penCommAgent.reqPenMcuUpgrade();
            mcuMultiData.clear();
            penCommAgent.setStartMcuUpgrade(new PenCommAgent.StartMcuUpgrade() {
                @Override
                public void onStartMcuUpgrade(int type) {
                    if (mcuMultiData.size() == 0) {
                        synchronized (this) {
                            analysisMcuData();
                        }
                    }
                }
            });

            timer.schedule(new TimerTask() { // 计算发送标志 是否已近发送
                @Override
                public void run() {
                    if (!startMcuUpgrade) {
                        upgradeNumber++;
                        if (upgradeNumber % 2 != 0) { // 断开连接，笔自动重连
                            penCommAgent.disconnect();
                        }
                    }
                }
            }, 30 * 1000); // 30秒没有发送回复，判定发送mcu升级失败，断开连接重连一次升级
            return 0;
        } else {
            PenUtils.isMcuUpgrade = true;
            PenUtils.isNewMcuUpgrade =true;
            if(byteMcuLengthByte == null || byteMcuLengthByte.length == 0 || byteMcuLengthInt == 0){
                int result = SplitMACBinData(path);
                if(result != 0){
                    return result;
                }
            }

            // Copying the file digests makes both pairs equal, which satisfies the digest
            // comparisons in startOTAUpdateNew and startBTUpdate2.
            mKeyBTMd5 = mBTMd5;
            mKeyMcuMd5 = mMcuMd5;
            return  startOTAUpdate();
        }
    }

}
