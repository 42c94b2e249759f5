package com.valrelia.xtjonline.utils;

import android.content.Context;
import android.content.Intent;

import com.library.common.base.bean.PushMessageBean;
import com.valrelia.xtjonline.ui.activity.WelcomeActivity;

/**
 * 厂商通道点击推送后的跳转：经启动页进入应用，消息由启动页保存、首页处理
 */
public class PushNavigator {

    /** 打开应用 */
    public static void openApp(Context context) {
        context.startActivity(welcomeIntent(context));
    }

    /** 带上推送消息打开应用 */
    public static void handleMessage(Context context, PushMessageBean pushMessageBean) {
        context.startActivity(welcomeIntent(context).putExtra("pushMessage", pushMessageBean));
    }

    private static Intent welcomeIntent(Context context) {
        return new Intent(context, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
