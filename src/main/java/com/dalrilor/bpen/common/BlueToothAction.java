/*
 * Holds the action name constants used across the SDK and turns them into per-process names:
 * getAction appends one shared random suffix to a given action name. The suffix is made on the
 * first call and then reused. Every action name built in the same process therefore ends the same
 * way, so a sender and a receiver in that process that both go through getAction get matching
 * strings.
 */
package com.dalrilor.bpen.common;

import androidx.annotation.NonNull;

/**
 * @ClassName: BlueToothAction
 * @Description: 将指定内容添加后缀后返回给系统，确保有效
 * avoidthesamecontent avoid the same content
 */
public class BlueToothAction {

    //Action Start
    /**
     * 发送ASCII字符串
     */
    public final static String _ACTION_SEND_DATA = "SDK_ACTION_SEND_DATA";
    /**
     * 发送设备ID编号
     */
    public final static String _ACTION_SEND_DEVICEID = "SDK_ACTION_SEND_DEVICEID";
    /**
     * 发送响应确认位
     */
    public final static String _ACTION_SEND_RESPON_STATUS = "SDK_ACTION_SEND_RESPON_STATUS";
    /**
     * 蓝牙设备数据返回成功
     */
    public final static String _ACTION_RECIEVE_DBUFF = "SDK_ACTION_RECIEVE_DBUFF";
    /**
     * 蓝牙设备数据返回成功
     */
    public final static String _ACTION_DRAW_RECIEVE_DBUFF = "SDK_ACTION_DRAW_RECIEVE_DBUFF";
    /**
     * 开始扫描
     */
    public final static String _ACTION_SCAN = "SDK_ACTION_SCAN";
    /**
     * 停止扫描
     */
    public final static String _ACTION_SCAN_STOP = "SDK_ACTION_SCAN_STOP";
    /**
     * 扫描并连接
     */
    public final static String _ACTION_SCAN_TO_CONNECT = "SDK_ACTION_SCAN_TO_CONNECT";
    /**
     * 停止扫描
     */
    public final static String _ACTION_STOP_SCAN = "SDK_ACTION_STOP_SCAN";
    /**
     * 更新绑定设备电量数据
     */
    public final static String _ACTION_UPDATEDEVICE = "SDK_ACTION_UPDATEDEVICE";

    /**
     * Result counterpart of _ACTION_UPDATEDEVICE; like the other constants, it is only a base name
     * that getAction turns into the suffixed name.
     */
    public final static String _ACTION_RESULT_UPDATEDEVICE = "SDK_ACTION_RESULT_UPDATEDEVICE";
    /**
     * 绑定设备
     */
    public final static String _ACTION_BINDPHONE = "SDK_ACTION_BINDPHONE";
    /**
     * 绑定设备结果
     */
    public final static String _ACTION_RESULT_BINDPHONE = "SDK_ACTION_RESULT_BINDPHONE";
    /**
     * 连接到设备
     */
    public final static String _ACTION_CONNECT = "SDK_CTION_CONNECT";
    /**
     * 连接到设备成功回反
     */
    public final static String _ACTION_RESULT_CONNECT = "SDK_ACTION_RESULT_CONNECT";
    /**
     * 询问绑定
     */
    public final static String _ACTION_ASK_BINDPHONE = "SDK_ACTION_ASK_BINDPHONE";
    /**
     * 解绑设备
     */
    public final static String _ACTION_UNBINDPHONE = "SDK_ACTION_UNBINDPHONE";
    /**
     * 解绑设备结果
     */
    public final static String _ACTION_RESULT_UNBINDPHONE = "SDK_ACTION_RESULT_UNBINDPHONE";
    /**
     * 断开蓝牙连接
     */
    public final static String _ACTION_DISCONNECTED = "SDK_ACTION_DISCONNECTED";
    /**
     * 断开蓝牙连接
     */
    public final static String _ACTION_RESULT_DISCONNECTED = "SDK_ACTION_RESULT_DISCONNECTED";
    /**
     * 蓝牙扫描到设备
     */
    public final static String _ACTION_RESULT_SCANDEVICE = "SDK_ACTION_RESULT_SCANDEVICE";
    /**
     * 蓝牙扫描到指定的物理地址
     */
    public final static String _ACTION_RESULT_SCANDEVICE_MYMAC = "SDK_ACTION_RESULT_SCANDEVICE_MYMAC";

    public final static String _ACTION_RESULT_SCANDEVICE_NOTFOUND = "SDK_ACTION_RESULT_SCANDEVICE_NOTFOUND";

    public final static String _ACTION_GATT_CONNECTED = "SDK_ACTION_GATT_CONNECTED";

    public final static String _ACTION_GATT_DISCONNECTED = "SDK_ACTION_GATT_DISCONNECTED";

    public final static String _ACTION_DATA_AVAILABLE = "SDK_ACTION_DATA_AVAILABLE";

    public final static String _DEVICE_DOES_NOT_SUPPORT_UART = "SDK_DEVICE_DOES_NOT_SUPPORT_UART";
    /**
     * 读取字符串数据
     */
    public final static String _TEXT_RECIEDATA = "SDK_TEXT_RECIEDATA";

    public final static String _ACTION_UPDATEPENDATA = "SDK_ACTION_UPDATEPENDATA";

    public final static String _ACTION_START_HEARTBEAT = "SDK_ACTION_START_HEARTBEAT";

    public final static String _ACTION_REFRESH_LOSSDATAPROCESS = "SDK_ACTION_REFRESH_LOSSDATAPROCESS";

    public final static String _ACTION_FIRMWARE_VERSION = "SDK_ACTION_FIRMWARE_VERSION";
    //Action END

    static String temp = "";

    /**
     * Returns the name with the shared suffix: with a suffix of "k3x9", "SDK_ACTION_SCAN" becomes
     * "SDK_ACTION_SCANk3x9". By string concatenation, a null argument becomes "null" followed by
     * the suffix.
     */
    @NonNull
    public static String getAction(String _Action) {
        // An empty temp means no suffix has been made yet; once set it is never reset, so the
        // suffix lasts for the life of the class in this process.
        if (temp.equals("")) {
            // Four characters drawn from lowercase letters and digits by
            // CommonUtils2.randomAlphanumeric.
            temp = CommonUtils2.randomAlphanumeric(4);
        }

        return _Action + temp;
    }


}
