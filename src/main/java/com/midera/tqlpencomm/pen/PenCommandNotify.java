/*
 * Decodes notification frames sent by the pen and turns each one into stored state and listener
 * callbacks. penNotifyCommand switches on the command byte in data[0]. Most cases read a
 * little-endian payload from data[2] onward, copy it into the PenStatus obtained at construction,
 * call the TQLPenSignal listener, and then remove from the shared Handler the timeout Runnable
 * that PenCommAgent posted for the matching request. Some state carries across frames and changes
 * how later frames are handled: the MAC used for disconnect, the reported pen type, the
 * offline-resume flag, and static flags in PenUtils and Constants. Some replies also make the
 * agent send follow-up requests.
 */
package com.midera.tqlpencomm.pen;

import android.os.Handler;
import android.text.TextUtils;

import com.midera.tqlpencomm.Constants;
import com.midera.tqlpencomm.PenCommAgent;
import com.midera.tqlpencomm.bean.ElementCode;
import com.midera.tqlpencomm.bean.PenStatus;
import com.midera.tqlpencomm.listener.TQLPenSignal;
import com.midera.tqlpencomm.util.BLEByteUtil;
import com.midera.tqlpencomm.util.BLELogUtil;
import com.midera.tqlpencomm.util.SaveBTLogUtils;

import java.util.Arrays;

public class PenCommandNotify {
    private final static String TAG = "PenCommandNotify";
    /**
     * Shared with PenCommAgent. Its only use here is cancelling pending request timeouts with
     * removeCallbacks, plus posting the delayed offline-finished callback.
     */
    private Handler handler;

    /**
     * Supplies the timeout Runnables that get cancelled and receives follow-up requests such as
     * the MCU version, the offline list, the test code and disconnect.
     */
    private PenCommAgent penCommAgent;

    /**
     * Taken from PenStatus.GetInstance() in the constructor. Each reply that reports a setting
     * writes its field here, and the 0xD5, 0xED and 0xE5 cases pass this object whole to
     * onReceivePenAllStatus.
     */
    private PenStatus status;

    /**
     * Written only by the 0xA5 reply. The 0x45 shutdown notice reads it to disconnect, so a
     * shutdown that arrives before any MAC reply leaves the link open.
     */
    private String mac; //保存堂控笔的Mac地址
    /**
     * The last element code that checkElementCode saw, kept so the method can detect repeats. It
     * starts at 0.
     */
    private long tmpElementCode = 0;
    /**
     * The number of consecutive repeats of the same element code. It resets to 0 whenever the code
     * changes.
     */
    private int times = 0;
    /**
     * Set by the 0xE5 reply. Until then it stays -1, so the status snapshots sent from the 0xD5
     * and 0xED cases never fire.
     */
    private int penType = -1; // pen type reported by the pen, -1 until it is known
    /**
     * Set only by a successful 0xCC pause reply and cleared by 0xC3 and 0xCD. While it is set, the
     * next 0xC3 start reply goes to the continue callback instead of the start callback.
     */
    private boolean bIsContinueOffline; //离线数据续传标志

    /**
     * Optional upgrade listener. Each upgrade-related case checks it for null and skips the call
     * if it is missing.
     */
    private PenCommAgent.MCUPenCmdInterface mcuUpgrade;
    /**
     * Must be set through setPenSignal before frames arrive. While it is null, penNotifyCommand
     * logs an error and drops every frame, so pending timeouts stay scheduled.
     */
    private TQLPenSignal penSignal;  // 回调接口
    /**
     * Splits a packed code into its parts. The low 16 bits become index, and the next four bytes,
     * from low to high, become SD, SC, SB and SA. For example, 0x010203040005 gives index 5, SD 4,
     * SC 3, SB 2 and SA 1. A code of zero or less returns null, and callers treat null as "no
     * element code". The repeat counter is updated before that check, so a zero code still counts.
     */
    private ElementCode checkElementCode(long penCode) {
        ElementCode elementCode;
        if (tmpElementCode == penCode) {
            times++;
        } else {
            times = 0;
        }
        tmpElementCode = penCode;
        if (penCode > 0) {
            elementCode = new ElementCode();
            // The remainder by 1<<16 keeps the low 16 bits. Dividing by 1<<16 then drops them,
            // leaving the four section bytes in tmp.
            elementCode.index = (int) (penCode % (1 << 16));  // 保存索引号
            long tmp = penCode / (1 << 16);
            long temp1 = tmp / (1 << 8);
            long temp2 = temp1 / (1 << 8);
            long temp3 = temp2 / (1 << 8);
            elementCode.SA = (int) (temp3) % (1 << 8);   // 保存a区号
            elementCode.SB = (int) temp2 % (1 << 8);   // 保存b区号
            elementCode.SC = (int) temp1 % (1 << 8);    // 保存c区号
            elementCode.SD = (int) tmp % (1 << 8);      // 保存d区号
        } else {
            elementCode = null;
        }

        return elementCode;
    }

    /**
     * Builds the MCU version label from the major digit endHex and the minor digit inthex,
     * combined as endHex*10+inthex. With endHex 1 and inthex 2 the number is 12. When
     * is130GetPenAllStatus is set, data[2]==0x01 gives "V12.t" and any other value gives "B12.t",
     * where t is data[7]. Otherwise data[2]==0x01 gives "MCUF_R12" and any other value gives
     * "MCUF_B12_t". When endHex is 0, a "0" is inserted after the letter, so inthex 5 gives
     * "MCUF_R05".
     */
    private String getMcuString(byte[] data,int endHex,int inthex){
        String value;
        if (PenUtils.is130GetPenAllStatus) {
            int type = data[2] & 0xFF;
            int testCode = data[7] & 0xFF;
            //用于显示笔序号和软件版本
            int pencode = endHex * 10 + inthex;
            if (type != 0x01) {
                value = "B" + pencode + "." + testCode;
            } else{
                value = "V" + pencode + "." + testCode;
            }
        } else {
            if ((data[2] & 0xFF) != 0x01){
                int testCode = data[7] & 0xFF;
                int pencode = endHex * 10 + inthex;
                if (endHex == 0) {
                    value = "MCUF_B0" + pencode + "_" + testCode;
                } else {
                    value = "MCUF_B" + pencode + "_" + testCode;
                }
            } else {
                //用于显示笔序号和软件版本
                int pencode = endHex * 10 + inthex;
                if (endHex == 0) {
                    value = "MCUF_R0" + pencode;
                } else {
                    value = "MCUF_R" + pencode;
                }
            }
            // Only the non-130 label gets this fixed prefix, and only when PenUtils.mPenType is
            // 16.
            if (PenUtils.mPenType == 16) {
                value= "YX-201-" + value;
            }
        }
        return value;
    }

    /**
     * Handles the offline-end frame that carries a two-byte little-endian checksum, with data[2]
     * as the low byte. For example, 0x34 followed by 0x12 logs 4660. The checksum is only logged.
     * Completion is then reported as successful after one second, whatever the checksum is.
     */
    private void  offlineEndCheckSum(byte[] data){
        //笔端离线数据Check Sum， 为2 Bytes
        BLELogUtil.d("PenCommandNotify","NOTIFY_OFFLINE_END_STATUS:"+(((data[3] << 8) & 0xFF00) + (data[2] & 0xFF)));

        // The listener call runs later on the Handler's thread, so it happens after
        // penNotifyCommand has returned.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //延时1s后回调离线下载完成
                penSignal.onFinishedOfflineDownload(true);
            }
        }, 1000);
    }
    /**
     * @methods 简要说明:构造方法
     * @param agent :笔通信代理
     * @param handler :用于超时处理的Handler
     */
    public PenCommandNotify(PenCommAgent agent, Handler handler) {
        // The agent and handler must be non-null, because nearly every case dereferences them
        // without checking.
        penCommAgent = agent;
        this.handler = handler;
        status = PenStatus.GetInstance();
    }

    public void setPenSignal(TQLPenSignal signal) {
        penSignal = signal;
    }

    public void setMcuUpgrade(PenCommAgent.MCUPenCmdInterface mcuUpgrade) {
        this.mcuUpgrade = mcuUpgrade;
    }
    public PenStatus getStatus(){
        return status;
    }

    /**
     * @methods 简要说明:笔返回应答处理,回调到接口返回笔的应答给后台
     * @param data  笔应答的数据，data[0]为命令
     */
    public void penNotifyCommand(byte[] data) {
        // A frame shorter than the bytes a case reads throws ArrayIndexOutOfBoundsException. The
        // catch at the end swallows it, so the remaining steps of that case are skipped, including
        // removal of its timeout.
        byte command = data[0];//get cmd
        BLELogUtil.i(TAG,"penNotifyCommand ======= "+ BLEByteUtil.bytesToHexString(data));
        if (command != (byte) 0xE1)
            SaveBTLogUtils.getInstance().addLog("  pen->app  : "+BLEByteUtil.bytesToHexString(data));
        try {
            if (penSignal == null){
                BLELogUtil.e(TAG, "penSignal Callback is null");
                return;
            }
            switch (command) {
                case (byte) 0xA1: // NOTIFY_NAME
                    // data[1] is the payload length and the name starts at data[2]. For example,
                    // A1 03 41 42 43 decodes as "ABC". A declared length longer than the frame
                    // makes arraycopy throw, and the exception is swallowed.
                    int len = data[1] & 0xFF;
                    byte[] temp = new byte[len];
                    System.arraycopy(data, 2, temp, 0, len);
                    String mPenName = new String(temp, "UTF-8");
                    BLELogUtil.d(TAG,"NOTIFY_NAME:" + mPenName);
                    status.mPenName = mPenName;
                    penSignal.onReceivePenName(mPenName);

                    // Cancelling the timeout after the callback means that if the callback throws,
                    // the request timeout still fires later. Every reply case below follows the
                    // same order.
                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenNameTimeOutRunnable);

                    break;
                case (byte) 0xA7: // NOTIFY_FIRMWARE
                    int len1=data[1]&0xFF;
                    byte[] temp1=new byte[len1];
                    System.arraycopy(data, 2, temp1, 0, len1);
                    // Unlike the name reply, this decodes with the platform default charset rather
                    // than naming UTF-8.
                    String mPenBtFirmware =new String(temp1);
                    BLELogUtil.d(TAG,"NOTIFY_FIRMWARE:" + mPenBtFirmware);
                    status.mBtFirmware = mPenBtFirmware;
                    penSignal.onReceivePenBtFirmware(mPenBtFirmware);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenFirmwareTimeOutRunnable);

                    break;
                case (byte) 0xA9: // NOTIFY_BATTERY
                    byte mPenBatteryL = (byte) (data[2] & 0xFF);
                    status.mPenBattery = mPenBatteryL;
                    // A charging byte of anything other than 0x01 counts as charging. For example,
                    // data[3]==0x00 reports true.
                    Boolean ispenCharging = (data[3] != 0x01);  // 是否充电
                    penSignal.onReceivePenBattery(mPenBatteryL, ispenCharging);
                    BLELogUtil.d(TAG,"NOTIFY_BATTERY:" + mPenBatteryL+",PEN_CHARGING:"+ispenCharging);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenBatteryTimeOutRunnable);

                    break;

                case (byte) 0xB1: // NOTIFY_AUTOOFFTIME
                    byte[] autoBuf = new byte[2];
                    System.arraycopy(data, 2, autoBuf, 0, 2);
                    // The two bytes are combined little-endian, and the byte cast then keeps only
                    // the low 8 bits. For example, 0x1E 0x00 yields 30.
                    byte mPenAutoOffTime = (byte) (((autoBuf[0] & 0xFF) | ((autoBuf[1] << 8) & 0xFF00)));
                    BLELogUtil.d(TAG,"NOTIFY_AUTOOFFTIME:" + mPenAutoOffTime);
                    status.mPenAutoOffTime = mPenAutoOffTime;
                    penSignal.onReceivePenAutoOffTime(mPenAutoOffTime);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenAutoOffTimeTimeOutRunnable);

                    break;

                case (byte) 0xA5: // NOTIFY_MAC
                    len = data[1] & 0xFF;
                    temp = new byte[len];
                    System.arraycopy(data, 2, temp, 0, len);
                    // The raw MAC bytes are converted to a hex string. The copy stored in the mac
                    // field is what the shutdown case later disconnects from.
                    String mPenMacTemp = BLEByteUtil.MacBytesToHexString(temp, len); // 将二进制的Mac地址转换成16进制字符串
                    BLELogUtil.e(TAG, "NOTIFY_MAC:" + mPenMacTemp);
                    mac = mPenMacTemp;
                    status.mPenMac = mPenMacTemp;
                    penSignal.onReceivePenMac(mPenMacTemp);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenMacTimeOutRunnable);

                    break;
                case (byte) 0xA3: // NOTIFY_NAME_STATUS

                    boolean mSuccsee;
                    // For set-command replies a status byte of 0x00 means success. For the read
                    // replies 0xBD, 0xB9 and 0xED, the value 0x01 means the feature is on.
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_NAME_STATUS:" + mSuccsee);
                    penSignal.onPenNameSetupResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenNameTimeOutRunnable);

                    break;
                case (byte) 0xB3: // NOTIFY_AUTOOFFTIME_STATUS

                    boolean mPenAutoOffTimeSuccsee;
                    mPenAutoOffTimeSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_AUTOOFFTIME_STATUS:" + mPenAutoOffTimeSuccsee);
                    penSignal.onPenAutoShutdownSetUpResponse(mPenAutoOffTimeSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenAutoOffTimeTimeOutRunnable);

                    break;
                case (byte) 0xB7: // NOTIFY_USEDMEM
                    byte mPenMemoryL = (byte) (data[2] & 0xFF);
                    BLELogUtil.d(TAG,"NOTIFY_USEDMEM:" + mPenMemoryL);
                    status.mPenMemory = mPenMemoryL;
                    penSignal.onReceivePenMemory(mPenMemoryL);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenUsedMemTimeOutRunnable);

                    break;
                case (byte) 0xBD: // NOTIFY_BEEP
                    // This is a read of the beep setting, so 0x01 means enabled. The field is
                    // reused as an on/off value, not as a success flag.
                    mSuccsee = (data[2] == 0x01);
                    BLELogUtil.d(TAG,"NOTIFY_BEEP:" + mSuccsee);
                    status.mPenBeep = mSuccsee;
                    penSignal.onReceivePenBeepModel(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenBeepTimeOutRunnable);

                    break;
                case (byte) 0xB9: // NOTIFY_AUTOONMODE
                    mSuccsee = (data[2] == 0x01);
                    BLELogUtil.d(TAG,"NOTIFY_AUTOONMODE:" + mSuccsee);
                    status.mPenPowerOnMode = mSuccsee;
                    penSignal.onReceivePenAutoPowerOnModel(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenAutoOnModeTimeOutRunnable);

                    break;
                case (byte) 0xAB: // NOTIFY_TIME
                    byte[] timeBuf = new byte[4];
                    System.arraycopy(data, 2, timeBuf, 0, 4);
                    // Four little-endian bytes starting at data[2]. For example, 10 00 00 00 gives
                    // 16.
                    long mPenTime = (long) (((timeBuf[0] & 0xFF) | ((timeBuf[1] << 8) & 0xFF00) |
                            ((timeBuf[2] << 16) & 0xFF0000) | ((timeBuf[3] << 24) & 0xFF000000)));
                    BLELogUtil.d(TAG,"NOTIFY_TIME:" + mPenTime);
                    status.mPenTime = mPenTime;
                    penSignal.onReceivePenTime(mPenTime);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenTimeTimeOutRunnable);

                    break;
                case (byte) 0xAD: // NOTIFY_TIME_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_TIME_STATUS:" + mSuccsee);
                    penSignal.onPenTimetickSetupResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenTimeTimeOutRunnable);

                    break;
                case (byte) 0xD1: // NOTIFY_SENSITIVITY
                    byte mPenSensitivity = (byte) (data[2] & 0xFF);
                    BLELogUtil.d(TAG,"NOTIFY_SENSITIVITY:" + mPenSensitivity);
                    // Also stored in the static PenUtils field, so code outside this status object
                    // sees the latest sensitivity.
                    PenUtils.mPenSensitivity = mPenSensitivity;
                    status.mPenSensitivity = mPenSensitivity;
                    penSignal.onReceivePenSensitivity(mPenSensitivity);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenSensitivityTimeOutRunnable);

                    break;
                case (byte) 0xD3: // NOTIFY_SENSITIVITY_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_SENSITIVITY_STATUS:" + mSuccsee);
                    penSignal.onPenSensitivitySetUpResponse(mSuccsee);
                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenSensitivityTimeOutRunnable);
                    break;
                case (byte) 0xDD: // NOTIFY_CUSTOMER_ID
                    // Two 16-bit little-endian words joined with a space. For example, 01 00 02 00
                    // becomes "1 2".
                    int mPenCustomerIdH = data[2]&0xFF;
                    mPenCustomerIdH |= (data[3] << 8) & 0xFF00;
                    int mPenCustomerIdL = data[4]&0xFF;
                    mPenCustomerIdL |= (data[5] << 8) & 0xFF00;

                    String mPenCustomeId;
                    mPenCustomeId = mPenCustomerIdH + " " + mPenCustomerIdL;
                    BLELogUtil.d(TAG,"NOTIFY_CUSTOMER_ID:" + mPenCustomeId);
                    status.mPenCustomer = mPenCustomeId;
                    penSignal.onReceivePenCustomer(mPenCustomeId);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqCustomerIDTimeOutRunnable);

                    break;
                case (byte) 0xB5: // NOTIFY_FACTORYRESET_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_FACTORYRESET_STATUS:" + mSuccsee);
                    penSignal.onPenFactoryResetSetUpResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenFactoryRstTimeOutRunnable);

                    break;
                case (byte) 0xBB: // NOTIFY_AUTOONMODE_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_AUTOONMODE_STATUS:" + mSuccsee);
                    penSignal.onPenAutoPowerOnSetUpResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenAutoOnModeTimeOutRunnable);

                    break;
                case (byte) 0xBF: // NOTIFY_BEEP_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_BEEP_STATUS:" + mSuccsee);
                    penSignal.onPenBeepSetUpResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenBeepTimeOutRunnable);
                    break;
                case (byte) 0xD5: // NOTIFY_LED
                    BLELogUtil.i(TAG,"onReceivePenAllStatus:Constants.NOTIFY_LED");
                    byte mPenLedConfig = (byte) (data[2] & 0xFF);
                    BLELogUtil.d(TAG,"NOTIFY_LED:" + mPenLedConfig);
                    status.mPenLedConfig = mPenLedConfig;
                    penSignal.onReceivePenLedConfig(mPenLedConfig);
                    // For pen type 3 this LED reply is treated as the last item of the status set,
                    // so the whole status is pushed here. The 0xED case does the same for types 1,
                    // 2, 5 and 16.
                    if (penType == 3) {
                        //更新一次状态
                        penSignal.onReceivePenAllStatus(status);
                    }

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenLEDTimeOutRunnable);

                    break;
                // Recognised but deliberately ignored, so it does not reach the unknown-command
                // log.
                case (byte) 0xD7:
                    break;
                case (byte) 0xC1: // NOTIFY_OFFLINE_INFO
                    byte[] offlineBuf = new byte[4];
                    System.arraycopy(data, 2, offlineBuf, 0, 4);
                    // The 32-bit little-endian count is integer-divided by 10 before it is stored
                    // and multiplied by 10 for the callback, so the reported count is rounded down
                    // to a multiple of 10. For example, 25 is stored as 2 and reported as 20.
                    int mPenOfflineDataList = ((((offlineBuf[0] & 0xFF) | ((offlineBuf[1] << 8) & 0xFF00) |
                            ((offlineBuf[2] << 16) & 0xFF0000) | ((offlineBuf[3] << 24) & 0xFF000000))))/10; //单位是10；
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_INFO PEN_OFFLINE_LIST:" + mPenOfflineDataList);
                    penCommAgent.setOfflineNum(mPenOfflineDataList);//查询离线条数的时候把离线条数赋值给handler
                    penSignal.onOfflineDataList(mPenOfflineDataList*10);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenOffLineDataListTimeOutRunnable);
                    break;
                case (byte) 0xC3: // NOTIFY_OFFLINE_UPLOAD_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_UPLOAD_STATUS:" + mSuccsee);
                    if(mSuccsee){
                        //开始离线上传，这时上传的进度要为0
                        BLELogUtil.d(TAG,"OFFLINE Start Success");
                        // A successful start resets the agent's progress counter, so progress for
                        // the new transfer counts from zero.
                        penCommAgent.setProgressNum(0);
                    }else {
                        BLELogUtil.d(TAG,"OFFLINE Start Failure");
                    }
                    // A resumed transfer answers with the same 0xC3 reply, so the flag decides
                    // which callback hears it. The flag is cleared either way, and both the start
                    // and continue timeouts are removed because either request may be the one
                    // pending.
                    if (bIsContinueOffline){ //续传回调
                        penSignal.onPenContinueOfflineDataTransferResponse(mSuccsee);

                    }else {
                        penSignal.onStartOfflineDownload(mSuccsee);
                    }
                    bIsContinueOffline=false;

                    handler.removeCallbacks(penCommAgent.getTimeOut().mStartPenOffLineTransferTimeOutRunnable);
                    handler.removeCallbacks(penCommAgent.getTimeOut().mContinueOfflineDataTransferTimeOutRunnable);

                    break;

                case (byte) 0xCC: // NOTIFY_OFFLINE_PAUSE_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_PAUSE_STATUS:" + mSuccsee);
                    if (mSuccsee){
                        // Only a successful pause arms the flag. A failed pause leaves the next
                        // start reply routed as a fresh start.
                        bIsContinueOffline=true;
                    }
                    penSignal.onPenPauseOfflineDataTransferResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mPauseOfflineDataTransferTimeOutRunnable);
                    break;

                case (byte) 0xCD: // NOTIFY_OFFLINE_CONTINUE_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_CONTINUE_STATUS:" + mSuccsee);
                    bIsContinueOffline=false;
                    penSignal.onPenContinueOfflineDataTransferResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mContinueOfflineDataTransferTimeOutRunnable);

                    break;
                case (byte) 0xC4: // NOTIFY_OFFLINE_STOP_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_STOP_STATUS:" + mSuccsee);
                    penSignal.onStopOfflineDownload(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mStopPenOffLineTransferTimeOutRunnable);

                    break;
                case (byte) 0xC5: // NOTIFY_OFFLINE_END_STATUS
                    int mNotify;
                    // data[1]为1时只有状态字节，否则带有Check Sum
                    mNotify = data[1]&0xFF;
                    if(mNotify == 1){
                        mSuccsee = (data[2] == 0x00);
                    }else {
                        offlineEndCheckSum(data);
                        return;
                    }
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_END_STATUS:" + mSuccsee);
                    penSignal.onFinishedOfflineDownload(mSuccsee);

                    break;

                case (byte) 0xC9: // NOTIFY_OFFLINE_DELET_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_DELET_STATUS:" + mSuccsee);

                    if(mSuccsee){
                        //成功后离线条数重置为0
                        BLELogUtil.d(TAG,"OFFLINE DELET DATA Success");
                        // After a successful delete the agent's stored offline count is reset, so
                        // later progress is not measured against the old total.
                        penCommAgent.setOfflineNum(0);
                    }else {
                        BLELogUtil.d(TAG,"OFFLINE DELET DATA Failure");
                    }
                    penSignal.onPenDeleteOfflineDataResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mDeleteOfflineDataTimeOutRunnable);

                    break;
                case (byte) 0xC7: // NOTIFY_OFFLINE_CONFIRM_STATUS
                    // The result is only logged. No callback is made for this reply, and none is
                    // made for 0x48, 0x91 or 0xF3 either.
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_OFFLINE_CONFIRM_STATUS:" + mSuccsee);
                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenOffLineConfirmTimeOutRunnable);

                    break;
                case 0x48: // NOTIFY_WRITE_PEN_SAVE_OFFLINE_DATA_STATUS
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_WRITE_PEN_SAVE_OFFLINE_DATA_STATUS :" + mSuccsee);
                    handler.removeCallbacks(penCommAgent.getTimeOut().mWritePenSaveOfflineDataTimeOutRunnable);

                    break;
                case 0x45: // NOTIFY_PEN_SHUT_DOWN_STATUS
                    BLELogUtil.d(TAG,"NOTIFY_PEN_SHUT_DOWN_STATUS:");
                    // 设置通知后关闭断开连接
                    if(null != mac && !TextUtils.isEmpty(mac)){
                        penCommAgent.disconnect(mac);
                    }

                    break;
                case 0x4A: // pen test code and boot version
                    // data[3] is the test code. The boot version "a.b" comes from data[4] and
                    // data[5] when the frame is longer than four bytes, and is empty otherwise.
                    int testcode = data[3] &0xFF ;
                    String  verhex;
                    if(data.length > 4){
                        verhex = (data[4]&0xFF) + "." + (data[5]&0xFF);
                    }else {
                        verhex = "";
                    }
                    status.mTail = testcode +"";
                    status.mPenBoot = verhex;
                    // This needs mPenMcuVersion to have been set by an earlier 0xDB reply. The 130
                    // branch of that case calls ReadPenTestMcuVersion after storing it. For
                    // example, the label "V12.7" with test code 9 gives the current version
                    // "12.7.9", with the leading letter dropped.
                    if (!TextUtils.isEmpty(status.mPenMcuVersion) && (status.mPenMcuVersion.startsWith("V")||status.mPenMcuVersion.startsWith("B"))) {
                        status.mCurrentPenMcuVersion = status.mPenMcuVersion.substring(1, status.mPenMcuVersion.length()) + "." + testcode;
                    }
                    penSignal.onReceivePenMcuTestCode(status.mPenMcuVersion + "." + testcode,data.length > 4 ? true : false,verhex);
                    //更新mcu固件版本
                    penSignal.onReceivePenMcuVersion(status.mPenMcuVersion + "." + testcode);
                    break;
                case (byte) 0xDB: // NOTIFY_MCU
                    // data[4] and data[5] are the major and minor digits that getMcuString
                    // combines. The label therefore depends on is130GetPenAllStatus, which the
                    // 0xE5 case sets beforehand.
                    int mPenMCUVersionH = (data[4] & 0xFF);
                    String mMCUBtVersion;
                    int mPenMCUVersionL = (data[5] & 0xFF);

                    mMCUBtVersion =getMcuString(data,mPenMCUVersionH, mPenMCUVersionL);
                    BLELogUtil.i(TAG + "NOTIFY_MCU: " + BLEByteUtil.bytesToHexString(data));
                    BLELogUtil.d(TAG + "NOTIFY_MCUFIRMWARE:" + mMCUBtVersion);
                    status.mPenMcuVersion = mMCUBtVersion;
                    if(PenUtils.is130GetPenAllStatus){
                        // In the 130 layout data[8] selects the flash type. Value 0 maps to width
                        // 32, 1 to 128, 3 to 4, and anything else to 8. For example, 2 gives width
                        // 8.
                        int lightCompensation = data[8]&0xFF;
                        status.mPenFlash = lightCompensation;
                        int flashWidth;
                        if(lightCompensation == 0){
                            flashWidth = 32;
                        }else if(lightCompensation == 1){
                            flashWidth = 128;
                        }else if(lightCompensation == 3){
                            flashWidth = 4;
                        }else {
                            flashWidth = 8;
                        }
                        penSignal.onReceivePenFlashType(lightCompensation,flashWidth);
                        // In this path the version callback is deferred. It is sent from the 0x4A
                        // reply, once the test code can be appended.
                        penCommAgent.ReadPenTestMcuVersion();
                    }else {
                        status.mPenBoot = "";
                        if(mMCUBtVersion.startsWith("V")||mMCUBtVersion.startsWith("B")){
                            status.mCurrentPenMcuVersion = mMCUBtVersion.substring(1, mMCUBtVersion.length());
                        }
                        penSignal.onReceivePenMcuVersion(mMCUBtVersion);
                    }
                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqMCUPenFirmwareTimeOutRunnable);

                    break;

                case (byte) 0xDF: // NOTIFY_WRITE_CUSTOMERID
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_WRITE_CUSTOMERID:" + mSuccsee);
                    penSignal.onPenWriteCustomerIDResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenCustomerIDTimeOutRunnable);
                    break;

                case (byte) 0xF5: // NOTIFY_WRITE_OTA_PARA

                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_WRITE_OTA_PARA :" + mSuccsee);

                    if(mcuUpgrade != null) {
                        // The upgrade starts whenever a listener is set. The status byte is only
                        // logged here.
                        mcuUpgrade.startBtUpgrade();
                    }
                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenOtaTimeOutRunnable);
                    break;
                case (byte) 0x91: // NOTIFY_READ_MCU_UNIQUE_CODE

                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_READ_MCU_UNIQUE_CODE :" + mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReadPenMcuUniqueCodeTimeOutRunnable);
                    break;
                case (byte) 0xF3: // NOTIFY_WRITE_PENPOINT_PARA
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_WRITE_PENPOINT_PARA :" + mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenPointParaTimeOutRunnable);
                    break;

                case (byte) 0xF0: // NOTIFY_WRITE_CHANGE_APPLED

                    byte mLedSuccsee = (byte) (data[2] & 0xFF);
                    BLELogUtil.d(TAG,"NOTIFY_WRITE_CHANGE_APPLED :" + mLedSuccsee);
                    penSignal.onReceivePenHandwritingColor(mLedSuccsee);

                    break;
                case (byte) 0xE9: // NOTIFY_WRITE_PEN_DATATYPE
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_WRITE_PEN_DATATYPE :" + mSuccsee);
                    penSignal.onPenDotTypeResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenDotTypeTimeOutRunnable);
                    break;
                case (byte) 0xED: // NOTIFY_PENENABLE_LED
                    BLELogUtil.i(TAG,"onReceivePenAllStatus:Constants.NOTIFY_PENENABLE_LED");
                    boolean mEnableLed = (data[2] == 0x01);
                    BLELogUtil.d(TAG,"NOTIFY_PENENABLE_LED :" + mEnableLed);
                    status.mPenEnableLed = mEnableLed;
                    penSignal.onReceivePenEnableLed(mEnableLed);
                    if (penType == 1 || penType == 2 || penType == 16 || penType == 5) {
                        //更新一次状态
                        penSignal.onReceivePenAllStatus(status);
                    }

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenEnableLEDTimeOutRunnable);
                    break;
                case (byte) 0xEF: // NOTIFY_WRITE_PENENABLE_LED
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.d(TAG,"NOTIFY_WRITE_PENENABLE_LED :" + mSuccsee);
                    penSignal.onPenChangeLedColorResponse(mSuccsee);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mSetPenEnableLEDTimeOutRunnable);
                    break;
                case (byte) 0xEB: // NOTIFY_READ_PEN_DATATYPE

                    byte mDataTypeSetSuccse = (byte) (data[2] & 0xFF);
                    BLELogUtil.d(TAG,"NOTIFY_READ_PEN_DATATYPE :" + mDataTypeSetSuccse);
                    status.mPenDataType = mDataTypeSetSuccse;
                    penSignal.onReceivePenDataType(mDataTypeSetSuccse);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenDataTypeTimeOutRunnable);
                    break;
                case (byte) 0xE5: // NOTIFY_PEN_TYPE
                    BLELogUtil.i(TAG,"onReceivePenAllStatus:Constants.NOTIFY_PEN_TYPE" + BLEByteUtil.bytesToHexString(data));
                    // The byte cast makes values above 127 negative. For example, 0x83 becomes
                    // -125, which matches none of the type checks below.
                    penType = (byte) (data[2] & 0xFF);
                    PenUtils.setPenDisTanceAndAngle(penType);
                    if (penType == 3) {
                        BLELogUtil.d(TAG,"PEN_T101A getPenOfflineDataList :" + penType);
                        // For pen type 3 the offline list is requested right away, and the dot
                        // type is fixed at 1 without waiting for a 0xE7 reply.
                        penCommAgent.getPenOfflineDataList();
                        PenUtils.penDotType = 1;
                    }
                    String penTypeString = PenUtils.getPenTypeString(penType);
                    status.mPenType = penTypeString;
                    status.mPenMold = penType;
                    BLELogUtil.d(TAG,"NOTIFY_PEN_TYPE penType:" + penType + "," + penTypeString);
                    penSignal.onReceivePenTypeInt(penType);
                    penSignal.onReceivePenType(penTypeString);
                    // Types above 7, except 17, 23 and 24, switch on the 130 layout and request
                    // the MCU version. Types 23 and 24 also request it, but keep the older layout.
                    // The flag is set before the request, so the 0xDB reply is parsed in the
                    // matching layout.
                    if (penType > 7 && penType != 23 && penType != 17 && penType != 24) {
                        PenUtils.is130GetPenAllStatus = true;
                        penCommAgent.getPenMcuFirmVersion();
                    } else {
                        if (penType == 23 || penType == 24) {
                            penCommAgent.getPenMcuFirmVersion();
                        }
                        PenUtils.is130GetPenAllStatus = false;
                    }
                    if (PenUtils.is130GetPenAllStatus) {
                        penSignal.onReceivePenAllStatus(status);
                    }

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenTypeTimeOutRunnable);
                    break;
                case (byte) 0xE7: // pen dot type
                    int dotType = data[2] & 0xFF;
                    PenUtils.penDotType = dotType;
                    status.mPenDotType = dotType;
                    // Deviation is on only for the listed dot types, for example 51 or 133. Any
                    // other value turns it off.
                    status.isOpenDeviation = dotType == 18 || dotType == 19 || dotType == 20 || dotType == 51
                            || dotType == 52 || dotType == 83 || dotType == 115 || dotType == 133;
                    // Dot types 35, 36, 51, 52 and 115 use 16 units with the large flag set. Types
                    // 133 and 149 use 18 units but keep the previous flag value. Every other type
                    // uses 12 units with the flag cleared.
                    if (dotType == 35 || dotType == 51 || dotType == 115 || dotType == 36 || dotType == 52) {
                        Constants.isLargeXdistPerunit = true;
                        Constants.largeXdistPerunit = 16;
                    } else if (dotType == 133 || dotType == 149) {
                        Constants.largeXdistPerunit = 18;
                    } else {
                        Constants.isLargeXdistPerunit = false;
                        Constants.largeXdistPerunit = 12;
                    }
                    penSignal.onReceivePenDotType(dotType);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenDotTypeTimeOutRunnable);
                    break;
                case (byte) 0xD9: // NOTIFY_PRESSURE_VALUE

                    // Two 16-bit little-endian values, read from data[2..3] and data[4..5].
                    int twenty = (data[2] & 0xFF) + ((data[3] << 8) & 0xFF00);
                    int threeHundred = (data[4] & 0xFF) + ((data[5] << 8) & 0xFF00);
                    BLELogUtil.d(TAG,"NOTIFY_PRESSURE_VALUE twenty:" + twenty + ",threeHundred:" + threeHundred);
                    status.mPenTwentyPressure = twenty;
                    status.mPenThirdPressure = threeHundred;
                    penSignal.onReceivePresssureValue(twenty, threeHundred);

                    handler.removeCallbacks(penCommAgent.getTimeOut().mReqPenPressureTimeOutRunnable);
                    break;
                case (byte) 0xE1: // NOTIFY_READ_OIDFORMAT
                    BLELogUtil.i(TAG,"penNotifyCommand:NOTIFY_READ_OIDFORMAT "+ BLEByteUtil.Bytes2HexString(data));

                    long index = 0;

                    // Takes the top bit of data[2]. The data[1]==0x08 test is checked first, so
                    // that frame length wins whatever this bit is.
                    int penOIDSize=(data[2] >> 7) &1;

                    if (data[1] ==0x08){
                        // Reads every byte from data[3] to the end as one hex number and drops its
                        // low 10 bits.
                        String Dindex=BLEByteUtil.bytesToHexString2(Arrays.copyOfRange(data,3,data.length));
                        index=Long.parseLong(Dindex,16);
                        index= index >>10;
                    }else if ( penOIDSize==1){
                        // In this branch the high nibble of data[2] picks the layout. Nibble 9
                        // prefixes the low two bits of data[2] to bytes 3..8 and drops 4 bits. Any
                        // other nibble reads from data[8] to the end as is.
                        int codes=(data[2]&0xF0)>>4;
                        BLELogUtil.i(TAG,"---noidf--- "+codes);
                        if(codes==0x09){

                            String Dindex=(data[2]&0x03)+BLEByteUtil.bytesToHexString2(Arrays.copyOfRange(data,3,9));
                            index=Long.parseLong(Dindex,16);
                            index=index>>(2+2);
                        }
                        else{
                            String Dindex=BLEByteUtil.bytesToHexString2(Arrays.copyOfRange(data,8,data.length));
                            index=Long.parseLong(Dindex,16);
                        }

                    }else if (penOIDSize==0){
                        BLELogUtil.e(TAG,"flag1 == 0");
                        // With the top bit clear, the high nibble of data[6] selects the layout.
                        // 0x40 reads data[10..13] big-endian, keeping only the high nibble of
                        // data[10]. 0x00 reads data[12..13] big-endian. Any other nibble leaves
                        // index at 0.
                        if ((data[6]&0xF0)==0x40){
                            BLELogUtil.i(TAG,"---OID3---");
                            int inte42 = ((data[13] & 0xFF));
                            inte42 |= ((data[12] << 8) & 0xFF00);
                            inte42 |= ((data[11] << 16) & 0xFF0000);
                            inte42 |= ((data[10] << 24) & 0xF0000000);
                            index = inte42;
                        }else if((data[6]&0xF0)==0x00){
                            BLELogUtil.i(TAG,"---OID2---");
                            int inte42 = (data[12] << 8) & 0xFF00;
                            inte42 |= (data[13] & 0xFF);
                            index = inte42;
                        }

                    }else {
                        BLELogUtil.e(TAG,"mPen_penOIDSize==="+penOIDSize);
                    }
                    BLELogUtil.i(TAG,"penNotifyCommand:index "+index);
                    // An index of 0 yields null from checkElementCode, so frames that match no
                    // layout send no callback.
                    ElementCode elementCode = checkElementCode(index);
                    if (elementCode != null) {
                        penSignal.onReceiveElementCode(elementCode, index);
                        BLELogUtil.d(TAG,"penNotifyCommand NOTIFY_ElementCode:" + elementCode);

                    }

                    break;
                // Falls through on purpose. The range report is forwarded first, and then the same
                // frame is handled as the reply to setting an invalid code.
                case 0x29:
                    penSignal.onReceiveInvalidCodeReportingRange(data);
                    // 继续按设置无效码的应答处理
                case 0x27:
                    mSuccsee = (data[2] == 0x00);
                    BLELogUtil.i(TAG,"----set SET_PEN_INVALID_CODE----"+mSuccsee);
                    penSignal.onReceiveInvalidSetCode(mSuccsee);
                    break;
                // Sub-commands are told apart by data[1] to data[4], with the result in data[5]
                // where one is read. Checks run in order and each break stops the routing. A frame
                // that matches none of them is still passed on raw at the end.
                case 0x00:
                    if(data[1]==0x08 && data[2]==0x05 && data[3]==0x00){
                        penSignal.onReceiveInvalidCodeReportingRange(data);
                        break;
                    }
                    //根据index获取oid返回指令
                    if(data[1]==0x08 && data[2]==0x06 && data[3]==0x05){
                        BLELogUtil.i(TAG,"----set REQ_PEN_INVALID_STATUS----"+false);
                        penSignal.onReceiveInvalidReqCode(data[5]==0X00);
                        penSignal.onReceivePenBothCommandData(data);
                        break;
                    }
                    if(data[1]==0x08 && data[2]==0x06 && data[3]==0x04){
                        BLELogUtil.i(TAG,"----set SET_PEN_INVALID_STATUS----"+(data[5]==0X00));
                        penSignal.onReceiveInvalidReqCode(data[5]==0X00);
                        penSignal.onReceiveInvalidSetCode(data[5]==0X00);
                        break;
                    }
                    //镜片补偿开关的返回
                    if(data[1]==0x08 && data[2]==0x06 && data[3]==0x00 &&data[4]==0X01) {
                        penSignal.onLensOffsetSwitchCallback(data[5]==0X00);
                        break;
                    }
                    //OTA 是否允许升级的返回状态
                    if(data[1]==0x08 && data[2]==0x03 && data[3]==0x00 &&data[4]==0X01) {
                        if(mcuUpgrade != null) {
                            mcuUpgrade.startMCUUpgrade(data[5]);
                        }
                        break;

                    }
                    //OTA 升级结束的通知，表示Flash编程是否成功
                    if(data[1]==0x08 && data[2]==0x03 && data[3]==0x01 &&data[4]==0X01) {
                        if(mcuUpgrade != null) {
                            mcuUpgrade.endMCUUpgrade(data[5]);
                        }
                        break;

                    }
                    //OTA 是否允许打开笔点升级的返回状态
                    if(data[1]==0x08 && data[2]==0x03 && data[3]==0x02 &&data[4]==0X01) {
                        if(mcuUpgrade != null) {
                            mcuUpgrade.openMCUUpgrade();
                        }
                        break;

                    }
                    //设置背光灯类型的返回状态
                    if(data[1]==0x17 && data[2]==0x63){
                        int flashType;
                        // Maps the backlight byte to a flash type. 0x08 maps to 2, 0x04 maps to 3,
                        // and anything else maps to 0. The raw byte is also passed as the second
                        // argument.
                        switch (data[5]){
                            case 0x08:
                                flashType = 2;
                                break;
                            case 0x04:
                                flashType = 3;
                                break;
                            default:
                                flashType = 0;
                                break;
                        }
                        penSignal.onReceivePenFlashType(flashType,data[5]);
                        penSignal.onReceivePenBothCommandData(data);
                        break;
                    }
                    // The buzzer result is the last byte, where 0x00 means success. There is no
                    // break here, so the same frame also goes to the raw pass-through below.
                    if(0x04 == data[2]){
                        BLELogUtil.i(TAG,"----set 蜂鸣器鸣叫是否成功----"+ (data[(data.length-1)]==0x00));
                        penSignal.onReceivePenBuzzerBuzzes(data[(data.length-1)]==0x00);

                    }

                    //SDK外部透传数据接口
                    penSignal.onReceivePenBothCommandData(data);
                    break;
                default:
                    BLELogUtil.d(TAG,"unKnow Command");
                    break;


            }

        } catch (Exception e) {
            // Catches both short-frame index errors and hex parse failures, so one bad frame
            // cannot stop later notifications. Any timeout for the failed case is left pending.
            e.printStackTrace();
        }
    }
}
