/*
 * Constant credentials read by PushHelper. The Umeng app key, channel and message secret go to
 * UMConfigure. The id and key pairs go to the vendor channel registration calls in
 * registerVendorPush.
 */
package push;

/**
 * 友盟及各厂商推送通道的 SDK 配置。
 */
public class SdkKeys {

    /** 友盟 UMAPPKEY */
    public static final String umengAppKey = "YOUR_UMENG_APP_KEY";
    /** 友盟 message_secret */
    public static final String umengMessageSecret = "YOUR_UMENG_MESSAGE_SECRET";
    /** 友盟渠道 */
    public static final String umengChannel = "";

    public static final String miAppId = "YOUR_MI_APP_ID";
    public static final String miAppKey = "YOUR_MI_APP_KEY";

    public static final String mzAppId = "YOUR_MEIZU_APP_ID";
    public static final String mzAppKey = "YOUR_MEIZU_APP_KEY";

    public static final String oppoAppKey = "YOUR_OPPO_APP_KEY";
    public static final String oppoAppSecret = "YOUR_OPPO_APP_SECRET";
}
