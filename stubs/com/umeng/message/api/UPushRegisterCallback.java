package com.umeng.message.api;

/** Stand-in for the Umeng push SDK (not served): result of PushAgent.register. */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
