/*
 * Sets up Umeng crash reporting, analytics and push, then passes tapped notifications on into the
 * app. initUmeng configures crash logging and initialises the SDK with values from SdkKeys. It
 * then installs message and click handlers through setupPushHandlers and registers for a device
 * token. In the main process only, it also registers the vendor push channels. A click that opens
 * an activity, opens a URL or runs a custom action sends the raw payload through
 * forwardPushMessage to sendPushBroadcast. That method parses the payload and broadcasts it to a
 * receiver in the app's own package.
 */
package push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.library.common.base.BaseApplication;
import com.library.common.base.bean.PushMessageBean;
import com.library.common.ext.MmkvExtKt;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.umcrash.UMCrash;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * 友盟统计、崩溃采集与推送（U-Push）的初始化及回调转发。
 */
public class PushHelper {

    public static final String LOG_TAG = "--kty--";

    /** 将推送消息解析后以广播发送给应用内的推送接收器 */
    public static void sendPushBroadcast(String stringExtra) {
        // The JSON payload becomes a PushMessageBean carried as an extra. Setting both an action
        // and an explicit package limits delivery to receivers in that package. The broadcast goes
        // out through the application instance, not a caller's context.
        Gson gson = new Gson();
        PushMessageBean pushMessageBean = gson.fromJson(stringExtra, PushMessageBean.class);
        Intent intent = new Intent();
        intent.setAction("com.valrelia.xtjonline.helper.PushReceiver");
        intent.putExtra("pushMessageBean", pushMessageBean);
        intent.setPackage("com.valrelia.xtjonline");
        BaseApplication.instance.sendBroadcast(intent);

    }

    /** 转发推送消息 */
    public static void forwardPushMessage(String msg) {
        // Every click path that forwards a payload goes through here. The string is the raw
        // UMessage JSON.
        sendPushBroadcast(msg);
    }

    /**
     * 初始化友盟崩溃采集、统计与推送
     */
    public static void initUmeng(Context context) {
        // All crash options go into one Bundle and are handed to UMCrash before the SDK is
        // initialised further down.
        Bundle crashBundle = new Bundle();
        crashBundle.putBoolean("enableJavaLog", true); // 开启上报java log
        crashBundle.putBoolean("enableNativeLog", true); // 开启上报native log
        crashBundle.putBoolean("enableANRLog", true); // 开启ANR异常上报
        crashBundle.putBoolean("enablePaLog", true);
        crashBundle.putBoolean("enableLaunchLog", true); // 开启上报启动崩溃
        crashBundle.putBoolean("enableMemLog", true); // 开启上报内存log
        crashBundle.putBoolean("enableNetLog", true); // 开启上报网络日志log
        crashBundle.putBoolean("enablePageLog", true); // 开启上报页面采集log
        crashBundle.putBoolean("enablePowerLog", true); // 开启上报电量信息log
        crashBundle.putLong("pa_timeout_time", 2000); // 设置log等待超时时间
        UMCrash.initConfig(crashBundle);

        UMConfigure.init(context, SdkKeys.umengAppKey, SdkKeys.umengChannel, UMConfigure.DEVICE_TYPE_PHONE,
                SdkKeys.umengMessageSecret);

        //页面采集模式设为自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The package listener is turned off only when the device brand matches the compared
        // value, ignoring case.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setResourcePackageName("com.valrelia.xtjonline");
        // vivo 机型不开启应用包监听
        mPushAgent.setPackageListenerEnable(!Build.BRAND.equalsIgnoreCase("VIVO"));

        // 友盟消息回调处理
        setupPushHandlers(context);

        // Handlers are installed before register is called. A successful registration stores the
        // device token via MMKV; a failure is only logged.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(LOG_TAG, "deviceToken --> " + deviceToken);
                MmkvExtKt.setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(LOG_TAG, "register failure：--> code:" + errCode + ",desc:" + errDesc);
            }
        });

        // 小米通道、华为、魅族、Oppo、vivo、荣耀初始化（在主进程初始化）
        if (UMUtils.isMainProgress(context)) {
            // Vendor channels are registered only in the main process, so the app's other
            // processes skip them.
            registerVendorPush(context);
        }

    }

    /**
     * Takes only the app key and channel. initUmeng does the full init, which adds device type and
     * message secret.
     */
    public static void preInitUmeng(Context context) {
        UMConfigure.preInit(context, SdkKeys.umengAppKey, SdkKeys.umengChannel);
    }

    public static void setupPushHandlers(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //消息处理
        mPushAgent.setDisplayNotificationNumber(0);
        // Each override calls super first, so default handling still runs. The overrides only log
        // the raw payload, and getNotification returns the default notification unchanged.
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            //处理透传消息
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(LOG_TAG, "custom receiver:" + msg.getRaw().toString());
            }

            //处理通知栏消息
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(LOG_TAG, "notification receiver:" + msg.getRaw().toString());
            }

            @Override
            @Nullable
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }
        });
        //点击消息处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            // Each click override calls super before anything else. dealWithCustomAction,
            // openActivity and openUrl also forward the payload as an in-app broadcast. launchApp
            // and dismissNotification only log.
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                super.dealWithCustomAction(context, uMessage);
                Log.i(LOG_TAG, "click dealWithCustomAction: " + uMessage.getRaw().toString());
                forwardPushMessage(uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Log.i(LOG_TAG, "click dismissNotification: " + uMessage.getRaw().toString());

            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Log.i(LOG_TAG, "click launchApp: " + uMessage.getRaw().toString());

            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                Log.i(LOG_TAG, "click openActivity: " + uMessage.getRaw().toString());
                forwardPushMessage(uMessage.getRaw().toString());
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
                Log.i(LOG_TAG, "click openUrl: " + uMessage.getRaw().toString());
                forwardPushMessage(uMessage.getRaw().toString());
            }

        });

    }

    /**
     * Three channels take an id or key pair from SdkKeys and the other three need only the
     * context. initUmeng calls this only in the main process.
     */
    public static void registerVendorPush(Context context) {
        // 注册各厂商推送通道
        MiPushRegistar.register(context, SdkKeys.miAppId, SdkKeys.miAppKey);
        HuaWeiRegister.register(context);
        MeizuRegister.register(context, SdkKeys.mzAppId, SdkKeys.mzAppKey);
        OppoRegister.register(context, SdkKeys.oppoAppKey, SdkKeys.oppoAppSecret);
        VivoRegister.register(context);
        HonorRegister.register(context);
    }
}
