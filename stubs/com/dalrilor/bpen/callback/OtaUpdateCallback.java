package com.dalrilor.bpen.callback;

/** Stand-in for the "BBB" smart-pen SDK (not served): progress of a firmware update. */
public interface OtaUpdateCallback {
    void downloadProgresscallback(int progress);

    void downloadSucesscallback();

    void onDownloadErrorCallback(int errorCode, String description);

    void onDeviceConnecting();

    void onDeviceConnected();

    void onDfuProcessStarting();

    void onDfuProcessStarted();

    void onFirmwareValidating();

    void onProgressChanged(int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onDfuCompleted();

    void onDeviceDisconnecting();

    void onDeviceDisconnected();

    void onError(int errorCode, String description);
}
