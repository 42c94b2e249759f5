package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;

/**
 * Stand-in for the Lebo screen-projection SDK (com.hpplay.sdk, proprietary, not served). The SDK
 * binds locally, but no receiver answers here: a browse reports an error with no receivers, and
 * connecting or playing reports that the receiver is offline.
 */
public class LelinkSourceSDK {
    /** Error code for "receiver not online". */
    public static final int ERROR_RECEIVER_OFFLINE = 210004;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBindSdkListener bindSdkListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private ILelinkPlayerListener playerListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener listener) {
        playerListener = listener;
        return this;
    }

    /**
     * In this stub the context, app ID and secret are ignored, so bindSdk reports success without
     * them; the Lebo SDK needs them before it will bind.
     */
    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        return this;
    }

    public void bindSdk() {
        if (bindSdkListener != null) bindSdkListener.onBindCallback(true);
    }

    public void unBindSdk() {
    }

    public void startBrowse(BrowserConfigBean config) {
        if (browseListener != null) {
            browseListener.onBrowse(IBrowseListener.BROWSE_ERROR, new ArrayList<LelinkServiceInfo>());
        }
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null) connectListener.onDisconnect(info, ERROR_RECEIVER_OFFLINE, ERROR_RECEIVER_OFFLINE);
    }

    public void startPlayMediaImmed(LelinkServiceInfo info, String url, int mediaType, boolean screencast) {
        if (playerListener != null) playerListener.onError(ERROR_RECEIVER_OFFLINE, ERROR_RECEIVER_OFFLINE);
    }

    public void stopPlay() {
    }
}
