package com.dalrilor.bpen.callback;

/** Stand-in for the "BBB" smart-pen SDK (not served): result of a firmware version check. */
public interface CheckVersionCallback {
    void callback(int typeCode, String version, String downLoadLink);

    void onError(int stateCode, String errorInfo);
}
