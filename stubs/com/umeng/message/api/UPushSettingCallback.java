package com.umeng.message.api;

/** Stand-in for the Umeng push SDK (not served): result of PushAgent.enable/disable. */
public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
