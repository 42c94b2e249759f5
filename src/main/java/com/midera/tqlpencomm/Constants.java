/*
 * Holds the shared protocol tables for the pen link. These are the GATT service and characteristic
 * UUIDs for the stroke, command and offline channels, and the one-byte command and notify codes.
 * The class also holds numeric model ids with matching advertised names, and per-model angle and
 * length figures. It ends with process-wide mutable settings and two getters that turn
 * largeXdistPerunit into a per-unit distance.
 */
package com.midera.tqlpencomm;

import java.util.UUID;

public class Constants {

    /**
     * Plain ints, written in hex; they are not byte codes like the command constants below.
     */
    public static final int VENDOR_ID = 0x0C45;
    public static final int PRODUCT_ID = 0x7099;
    /**
     * Has the same value, 0x49, as CMD_READ_MCU_TEST_VERSION, and its notify partner 0x4A matches
     * NOTIFY_READ_MCU_TEST_VERSION. Code branching on these bytes cannot tell the two pairs apart,
     * and a switch cannot list both as case labels.
     */
    public static final byte CMD_WRITE_USB = 0x49;
    public static final byte NOTIFY_CMD_WRITE_USB = 0x4A;
    public static final byte NOTIFY_WRITE_MAC = 0x06;
    /**
     * Same value, 0xF6, as WRITE_PEN_MAC; the notify code 0x06 differs from NOTIFY_WRITE_PEN_MAC,
     * which is 0xF7.
     */
    public static final byte CMD_WRITE_MAC = (byte) 0xF6;

    public static final byte CMD_WRITE_PEN_SAVE_OFFLINE_DATA = 0x47;
    public static final byte NOTIFY_WRITE_PEN_SAVE_OFFLINE_DATA_STATUS = 0x48;

    public static final byte NOTIFY_SET_PEN_BUZZER_BUZZES = 0x00;

    /**
     * Same value, 0xF9, as NOTIFY_READ_PEN_OID, so a switch over incoming bytes cannot carry both
     * as separate cases.
     */
    public static final byte READ_PEN_YMODEM = (byte)0xF9;
    public static final byte NOTIFY_READ_PEN_YMODEM = 0x43;
    public static final byte NOTIFY_READ_PEN_YMODEM_FAIL = 0x18;

    /**
     * 16-bit UUIDs written in full form on the Bluetooth base UUID. Each service has one
     * characteristic for writes and one for notifications.
     */
    public static final String STR_STROKE_SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String STR_STROKE_WRITE_CHAR_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String STR_STROKE_NOTIFY_CHAR_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";

    public static final String STR_COMMAND_SERVICE_UUID = "0000f100-0000-1000-8000-00805f9b34fb";
    public static final String STR_COMMAND_WRITE_CHAR_UUID = "0000f102-0000-1000-8000-00805f9b34fb";
    public static final String STR_COMMAND_NOTIFY_CHAR_UUID = "0000f101-0000-1000-8000-00805f9b34fb";

    public static final String STR_OFFLINE_SERVICE_UUID = "0000f200-0000-1000-8000-00805f9b34fb";
    public static final String STR_OFFLINE_WRITE_CHAR_UUID = "0000f201-0000-1000-8000-00805f9b34fb";
    public static final String STR_OFFLINE_NOTIFY_CHAR_UUID = "0000f202-0000-1000-8000-00805f9b34fb";

    /**
     * The standard Client Characteristic Configuration descriptor, which is written to turn
     * notifications on for a notify characteristic.
     */
    public static final String STR_DESCRIPTOR_CCCD = "00002902-0000-1000-8000-00805f9b34fb";


    /**
     * Parsed once when the class is initialised, so the string forms above must stay well-formed
     * or class loading fails.
     */
    public static final UUID STROKE_SERVICE_UUID = UUID.fromString(STR_STROKE_SERVICE_UUID);
    public static final UUID STROKE_WRITE_CHAR_UUID = UUID.fromString(STR_STROKE_WRITE_CHAR_UUID);
    public static final UUID STROKE_NOTIFY_CHAR_UUID = UUID.fromString(STR_STROKE_NOTIFY_CHAR_UUID);

    public static final UUID COMMAND_SERVICE_UUID = UUID.fromString(STR_COMMAND_SERVICE_UUID);
    public static final UUID COMMAND_WRITE_CHAR_UUID = UUID.fromString(STR_COMMAND_WRITE_CHAR_UUID);
    public static final UUID COMMAND_NOTIFY_CHAR_UUID = UUID.fromString(STR_COMMAND_NOTIFY_CHAR_UUID);

    public static final UUID OFFLINE_SERVICE_UUID = UUID.fromString(STR_OFFLINE_SERVICE_UUID);
    public static final UUID OFFLINE_WRITE_CHAR_UUID = UUID.fromString(STR_OFFLINE_WRITE_CHAR_UUID);
    public static final UUID OFFLINE_NOTIFY_CHAR_UUID = UUID.fromString(STR_OFFLINE_NOTIFY_CHAR_UUID);

    public static final UUID DESCRIPTOR_CCCD = UUID.fromString(STR_DESCRIPTOR_CCCD);

    /**
     * The ids are not contiguous: 12 to 15, 17 to 21 and 25 have no constant, and PEN_YX201 sits
     * out of numeric order at 16.
     */
    public static final int PEN_T101               = 0;
    public static final int PEN_T111               = 1;
    public static final int PEN_T112               = 2;
    public static final int PEN_T101A              = 3;
    public static final int PEN_TQ01               = 4;
    public static final int PEN_PE14_M01           = 5;
    public static final int PEN_WB_101             = 6;
    public static final int PEN_PT14_WF101         = 7;
    public static final int PEN_130_T41A           = 8;
    public static final int PEN_130_T31A           = 9;
    public static final int PEN_130_T41            = 10;
    public static final int PEN_130_T31            = 11;
    public static final int PEN_V8                 = 22;
    public static final int PEN_D1301              = 23;
    public static final int PEN_V8L                = 24;
    public static final int PEN_YX201              = 16;
    public static final int PEN_130_TX1              = 26;
    public static final int PEN_301_X              = 27;
    public static final int PEN_V8_X               = 28;




    /* ---------------------------10进制---------------------------------*/
    public static final byte CMD_WRITE_CUSTOMERID = (byte) 222;//(-34) 客户id，蓝牙名及范围长度
    /**
     * Written as unsigned decimals that need the byte cast, with the signed value in each comment.
     * Most notify codes are the command code plus one, for example 222 and 223 or 224 and 225;
     * write and read commands of one setting are two apart.
     */
    public static final byte NOTIFY_WRITE_CUSTOMERID = (byte) 223;//(-33) 客户id，蓝牙名及范围长度
    public static final byte CMD_CUSTOMER_ID = (byte) 220;//(-36) 客户id，蓝牙名及范围长度
    public static final byte NOTIFY_CUSTOMER_ID = (byte) 221;//(-35) 客户id，蓝牙名及范围长度
    public static final byte CMD_READ_OIDFORMAT = (byte) 224;//(-32)OID码格式
    public static final byte NOTIFY_READ_OIDFORMAT = (byte) 225;//(-31)OID码格式
    public static final byte CMD_WRITE_OIDFORMAT = (byte) 226;//(-30) OID码格式  x,y,n
    public static final byte NOTIFY_WRITE_OIDFORMAT = (byte) 227;//(-29) 是否设置OID成功
    public static final byte CMD_READ_PRESSURE = (byte) 216;//(-40)笔压
    public static final byte NOTIFY_PRESSURE_VALUE = (byte) 217; //(-39) 笔压 值
    public static final byte CMD_READ_SENSITIVITY = (byte) 208; //(-48)笔压敏感度
    public static final byte NOTIFY_SENSITIVITY = (byte) 209;//(-47)通知笔压敏感度
    public static final byte CMD_WRITE_SENSITIVITY = (byte) 210;//(-46)设置笔压敏感度
    public static final byte NOTIFY_SENSITIVITY_STATUS = (byte) 211; // (-45)通知设置笔压敏感度结果
    public static final byte CMD_WRITE_LED = (byte) 214; // (-42) 设置LED颜色
    public static final byte CMD_READ_LED = (byte) 212; // (-44) 读LED颜色
    public static final byte NOTIFY_LED = (byte) 213; // (-43) 通知LED颜色
    public static final byte NOTIFY_LED_STATUS = (byte) 215; // (-41)图标, 设置成功
    public static final byte READ_PENENABLE_LED = (byte) 236; // (-20) 灯的介入条件
    public static final byte NOTIFY_PENENABLE_LED = (byte) 237; // (-19) 灯的介入条件
    public static final byte WRITE_PENENABLE_LED = (byte) 238; // (-18) 灯的介入条件
    public static final byte NOTIFY_WRITE_PENENABLE_LED = (byte) 239; // (-17) 灯的介入条件
    public static final byte WRITE_CHANGE_APPLED = (byte) 241; //(-15)改变APP LED灯的显示

    /**
     * Same scheme: read 170 and notify 171, write 172 and status 173.
     */
    public static final byte CMD_WRITE_TIME = (byte) 172; //(-84)设置时间
    public static final byte CMD_READ_TIME = (byte) 170; //(-86)读时间
    public static final byte NOTIFY_TIME = (byte) 171; // (-85) 通知时间
    public static final byte NOTIFY_TIME_STATUS = (byte) 173; //(-83)设置时间状态
    public static final byte CMD_READ_AUTOOFFTIME = (byte) 176; //(-80)读自动关机时间
    public static final byte NOTIFY_AUTOOFFTIME = (byte) 177; //(-79)通知自动关机时间
    public static final byte CMD_WRITE_AUTOOFFTIME = (byte) 178; //(-78)设置自动关机时间
    public static final byte NOTIFY_AUTOOFFTIME_STATUS = (byte) 179; //(-77)通知设置自动关机时间状态
    public static final byte CMD_WRITE_AUTOONMODE = (byte) 186; //(-70)自动开机模式
    public static final byte CMD_READ_AUTOONMODE = (byte) 184; //(-72)读自动开机模式
    public static final byte NOTIFY_AUTOONMODE = (byte) 185; //(-71)通知自动开机模式
    public static final byte NOTIFY_AUTOONMODE_STATUS = (byte) 187; // (-69) 通知自动开机模式状态
    public static final byte CMD_WRITE_FACTORYRESET = (byte) 180; //(-76)恢复出厂设置
    public static final byte NOTIFY_FACTORYRESET_STATUS = (byte) 181; //(-75)恢复出厂设置状态
    public static final byte CMD_READ_USEDMEM = (byte) 182; // (-74)读取已使用空间
    public static final byte NOTIFY_USEDMEM = (byte) 183; //(-73)通知已使用空间
    public static final byte CMD_READ_BEEP = (byte) 188; //(-68) 读取蜂鸣器状态
    public static final byte NOTIFY_BEEP = (byte) 189; //(-67) 通知蜂鸣器状态
    public static final byte CMD_WRITE_BEEP = (byte) 190; //(-66)设置蜂鸣器
    public static final byte NOTIFY_BEEP_STATUS = (byte) 191; //(-65)通知设置蜂鸣器状态
    public static final byte CMD_OFFLINE_INFO = (byte) 192; //(-64)读离线文件信息
    public static final byte NOTIFY_OFFLINE_INFO = (byte) 193; //(-63)离线文件信息
    /**
     * Delete is 200 with status 201, and confirm is 198 with status 199.
     */
    public static final byte CMD_OFFLINE_DELET = (byte) 200; //(-56)写删除
    public static final byte NOTIFY_OFFLINE_DELET_STATUS = (byte) 201; //(-55)通知删除
    public static final byte CMD_OFFLINE_COMFIRM = (byte) 198; //(-58)写确认
    public static final byte NOTIFY_OFFLINE_CONFIRM_STATUS = (byte) 199; // (-57)通知确认
    /**
     * 197 and the two codes 195 and 196 after the upload command 194 are notify-only; no command
     * constant here uses them.
     */
    public static final byte NOTIFY_OFFLINE_END_STATUS = (byte) 197; //(-59) 关闭离线功能

    public static final byte CMD_WRITE_OFFLINE_UPLOAD = (byte) 194; //(-62)离线上传文件
    public static final byte NOTIFY_OFFLINE_UPLOAD_STATUS = (byte) 195; //(-61)通知离线上传结果
    public static final byte NOTIFY_OFFLINE_STOP_STATUS = (byte) 196; //(-60)通知离线上传结果
    /**
     * Has no notify partner here.
     */
    public static final byte CMD_WRITE_PEN_HEARTBEAT = (byte) 146; // (-110)HeartBeat

    public static final byte CMD_READ_BATTERY = (byte) 168; //(-88) 读电池
    public static final byte NOTIFY_BATTERY = (byte) 169; // (-87)电池
    /**
     * Written as its signed value; as unsigned it is 164, and NOTIFY_MAC at 165 follows the
     * plus-one pattern.
     */
    public static final byte CMD_READ_MAC = (byte) -92; // 读mac

    public static final byte CMD_READ_FIRMWARE = (byte) 166; //(-90) 读固件版本
    public static final byte NOTIFY_FIRMWARE = (byte) 167; // (-89)固件版本
    public static final byte CMD_WRITE_NAME = (byte) 162; //(-94) 写设备名
    public static final byte NOTIFY_NAME_STATUS = (byte) 163; // (-93)通知设置设备名
    public static final byte CMD_READ_NAME = (byte) 160; //(-96) 读设备名
    public static final byte NOTIFY_NAME = (byte) 161; // (-95)通知设备名

    /**
     * 144 is 0x90, and its notify partner NOTIFY_READ_MCU_UNIQUE_CODE further down is 0x91.
     */
    public static final byte CMD_READ_MCU_UINQUE_CODE = (byte) 144;//读MCU唯一码指令

    public static final byte NOTIFY_MAC = (byte) 165;//Notify mac
    public static final byte NOTIFY_MCUFIRMWARE = (byte) 219;//Notify MCU固件

    /**
     * Here the write code is 242 and its notify 243.
     */
    public static final byte NOTIFY_WRITE_PENPOINT_PARA = (byte) 243;
    public static final byte WRITE_PENPOINT_PARA = (byte) 242;
    /**
     * 41 is 0x29; the related SET_PEN_INVALID_CODE below is 0x27.
     */
    public static final byte NOTIFY_PEN_INVALID_CODE_REPORTING_RANG = (byte) 41;//通知无效坐标范围
    public static final byte PEN_SET_APP_ERASE_MODE = (byte) 147;//APP设置切换笔模式
    public static final byte NOTIFY_SET_PEN_ERASE_MODE = (byte) 148;//MCU通知APP设置切换笔模式结果
    public static final byte SET_PEN_MCU_SETTING = (byte) 149;//MCU接收APP的修改设置
    public static final byte NOTIFY_SET_PEN_MCU_SETTING = (byte) 150;//MCU通知APP设置的结果
    /**
     * Equal to READ_PEN_YMODEM, while the request READ_PEN_OID is 0xF8.
     */
    public static final byte NOTIFY_READ_PEN_OID = (byte) 0xF9;

    /**
     * Data-type codes run 0xE8 write, 0xE9 write notify (defined further down), 0xEA read and 0xEB
     * read notify.
     */
    public static final byte WRITE_PEN_DATATYPE = (byte) 0xE8;
    public static final byte READ_PEN_DATATYPE = (byte) 0xEA;
    public static final byte NOTIFY_READ_PEN_DATATYPE = (byte) 0xEB;

    public static final byte READ_PEN_TYPE = (byte) 0xE4;
    public static final byte NOTIFY_PEN_TYPE = (byte) 0xE5;

    public static final byte READ_PEN_DOTTYPE = (byte) 0xE6;
    public static final byte NOTIFY_PEN_DOTTYPE = (byte) 0xE7;

    public static final byte SET_PEN_INVALID_CODE = (byte) 0x27;
    public static final byte NOTIFY_PEN_SHUT_DOWN_STATUS = (byte)0x45;

    /**
     * Advertised names, paired by suffix with the PEN_ ids above. Comparisons against them are
     * case-sensitive, so the lowercase x in 301-x and V8-x matters.
     */
    public static final String NAME_T101 = "TQL-101";
    public static final String NAME_T101A = "TQL-101A";
    public static final String NAME_PT14_WF101 = "PT14-WF101";
    public static final String NAME_PE14_M01 = "PE14-M01";
    public static final String NAME_WB_101 = "WB-101";
    public static final String NAME_YX201 = "YX-201";
    public static final String NAME_T111 = "TQL-111";
    public static final String NAME_T112 = "TQL-112";
    public static final String NAME_130_T41A = "130-T41A";
    public static final String NAME_130_T31A = "130-T31A";
    public static final String NAME_130_T41 = "130-T41";
    public static final String NAME_130_T31 = "130-T31";
    public static final String NAME_D1301 = "D1-301";
    public static final String NAME_TQ01 = "TQL-Q01";
    public static final String NAME_V8 = "V8";
    public static final String NAME_V8L = "V8L";
    public static final String NAME_130_TX1 = "130-TX1";
    public static final String NAME_301_X = "301-x";
    public static final String NAME_V8_X  = "V8-x";

    /**
     * Same bytes as CMD_WRITE_USB and NOTIFY_CMD_WRITE_USB.
     */
    public static final byte CMD_READ_MCU_TEST_VERSION = (byte) 0x49;
    public static final byte NOTIFY_READ_MCU_TEST_VERSION = (byte) 0x4A;

    /**
     * Protected, so it is visible only inside this package and to subclasses.
     */
    protected static final byte WRITE_PENENABLE_BLE_DEBUG = (byte) 0xFA;//开启或者关闭笔端日志
    protected static final byte NOTIFY_WRITE_PENENABLE_BLE_DEBUG = (byte) 0xFB;//开启或者关闭笔端日志的返回结果

    public static final byte WRITE_PEN_MAC = (byte)0xF6;
    public static final byte NOTIFY_WRITE_PEN_MAC = (byte)0xF7;

    public static final byte WRITE_OTA_PARA = (byte)0xF4;//设置OTA参数
    public static final byte NOTIFY_WRITE_OTA_PARA= (byte)0xF5;//OTA参数返回状态

    /**
     * Most models use 180; only the 101 and 101A entries use 17.
     */
    public static final int ANGLEOFFSET_M4			= 180;
    public static final int ANGLEOFFSET_112			= 180;
    public static final int ANGLEOFFSET_111			= 180;
    public static final int ANGLEOFFSET_301			= 180;
    public static final int ANGLEOFFSET_V8			= 180;
    public static final int ANGLEOFFSET_PT14_T101	= 180;

    public static final int ANGLEOFFSET_101A		= 17;
    public static final int ANGLEOFFSET_101			= 17;
    public static final int ANGLEOFFSET_201			= 180;

    /**
     * The 101A value is negative while the 101 value is positive.
     */
    public static final double PENLEN_DISTANCE_101A		= -3.3;
    public static final double PENLEN_DISTANCE_101		= 3.3641;
    public static final double PENLEN_DISTANCE_201		= 2.55;
    public static final double PENLEN_DISTANCE_112		= 2.9431;
    public static final double PENLEN_DISTANCE_111		= 2.9431;
    public static final double PENLEN_DISTANCE_PT14_T101	= 2.86;
    public static final double PENLEN_DISTANCE_M4			= 2.5;
    public static final double PENLEN_DISTANCE_301			= 4.7;
    public static final double PENLEN_DISTANCE_V8			= 3.3641;


    private double XDIST_PERUNIT;
    private double YDIST_PERUNIT;

    /**
     * Public and mutable, so one assignment changes what both getters return for every caller in
     * the process.
     */
    public static int largeXdistPerunit = 12;
    /**
     * Each known setting maps to the setting times 0.127: 12 gives 1.524, 16 gives 2.032, 18 gives
     * 2.286 and 20 gives 2.54. Any other value, such as 14, falls back to 1.524, the same as 12.
     */
    public static double getXdistPerunit(){
        if(largeXdistPerunit == 12)
            return 1.524;
        else if(largeXdistPerunit == 16)
            return 2.032;
        else if(largeXdistPerunit == 18)
            return 2.286;
        else if(largeXdistPerunit == 20)
            return 2.54;
        return 1.524;
    }

    /**
     * Uses the same table and also reads largeXdistPerunit, so X and Y always return the same
     * value.
     */
    public static double getYdistPerunit(){

        if(largeXdistPerunit == 12)
            return 1.524;
        else if(largeXdistPerunit == 16)
            return 2.032;
        else if(largeXdistPerunit == 18)
            return 2.286;
        else if(largeXdistPerunit == 20)
            return 2.54;

        return 1.524;
    }

    public static final byte READ_PEN_OID = (byte)0xF8;

    /**
     * 0xCA is 202 and 0xCB is 203. Pause and continue use one command, and the replies come back
     * as 0xCC for pause and 0xCD for continue.
     */
    public static final byte CMD_WRITE_OFFLINE_RAW_DATA_UPLOAD = (byte) 0xCA;
    public static final byte CMD_WRITE_OFFLINE_PAUSE_OR_CONTINUE = (byte) 0xCB;

    public static final byte NOTIFY_OFFLINE_CONTINUE_STATUS = (byte) 0xCD;
    public static final byte NOTIFY_OFFLINE_PAUSE_STATUS = (byte) 0xCC;

    /**
     * 0xDA is 218, one below NOTIFY_MCUFIRMWARE at 219.
     */
    public static final byte CMD_MCUFIRMWARE =(byte)0xDA;
    public static final byte NOTIFY_READ_MCU_UNIQUE_CODE = (byte)0x91;

    /**
     * 0xF0 is 240, one below WRITE_CHANGE_APPLED at 241, which reverses the usual plus-one order.
     */
    public static final byte NOTIFY_WRITE_CHANGE_APPLED = (byte)0xf0;
    public static final byte NOTIFY_WRITE_PEN_DATATYPE = (byte)0xe9;

    /**
     * Process-wide mutable settings with no synchronisation. The booleans start false,
     * isTurtleSpeedWrite starts at 0, and isOpenDeviation starts at -1.
     */
    public static  boolean isLargeXdistPerunit ;
    public static boolean openTestDot ;
    public static int  isOpenDeviation = -1;
    public static int isTurtleSpeedWrite;//慢速写入
    public static int JittelevelcoutMin = 10;
    public static int JittelevelcoutMax = 10;
    public static float threshold = 2.0f;
    public static float SurplusDis = 1.2f;
    public static float InvalidDis = 2.0f;
    /**
     * SurplusDisMin at 0.05 lies below SurplusDisMax at 1.0, and both are below SurplusDis at 1.2.
     */
    public static float SurplusDisMax = 1.0f;
    public static float SurplusDisMin = 0.05f;
}
