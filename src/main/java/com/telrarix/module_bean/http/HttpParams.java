/*
 * Immutable set of common request values: channel, uuid, manufacturer, the two phone fields and an
 * integer app version. Every field is final and set once in the constructor, which takes them in
 * that order, and none is checked for null. Being Serializable, an instance can be put into an
 * Intent or Bundle.
 */
package com.telrarix.module_bean.http;

import java.io.Serializable;

/**
 * 请求公共参数：渠道、设备与版本，由 AuthHeaderInterceptor 写入请求头。
 */
public class HttpParams implements Serializable {
    private final String channel;
    private final String uuid;
    private final String manufacturer;
    private final String phoneType;
    private final String phoneOSVersion;
    private final int appVersion;

    public HttpParams(String channel, String uuid, String manufacturer, String phoneType, String phoneOSVersion, int appVersion) {
        this.channel = channel;
        this.uuid = uuid;
        this.manufacturer = manufacturer;
        this.phoneType = phoneType;
        this.phoneOSVersion = phoneOSVersion;
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getUuid() {
        return uuid;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPhoneOSVersion() {
        return phoneOSVersion;
    }

    public int getAppVersion() {
        return appVersion;
    }
}
