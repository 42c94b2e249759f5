package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

/**
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push, not served). There is no push server:
 * register reports that no device token can be had; settings are accepted; the handlers are kept
 * so a message or click can be delivered to them by hand.
 */
public class PushAgent {
    private static PushAgent instance;

    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private boolean enabled = true;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setPackageListenerEnable(boolean enable) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void onAppStart() {
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable(UPushSettingCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        enabled = false;
        callback.onSuccess();
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        callback.onSuccess();
    }
}
