package com.midera.tqlpencomm.listener;

import com.midera.tqlpencomm.bean.Dot;

/**
 * Stand-in for the TQL pen SDK's signal listener (vendor AAR, not served): what PenCommAgent
 * reports about the pen.
 */
public interface TQLPenSignal {
    void onConnected();

    void onDisconnected();

    void onConnectFailed();

    void onReceivePenDotType(int dotType);

    void onReceiveDot(Dot dot);

    void onReceiveOfflineStrokes(Dot dot);

    void onOfflineDataList(int offlineNotes);

    void onStartOfflineDownload(boolean success);

    void onReceiveOfflineProgress(int progress);

    void onStopOfflineDownload(boolean success);

    void onFinishedOfflineDownload(boolean success);

    void onReceivePenBattery(int battery, boolean charging);
}
