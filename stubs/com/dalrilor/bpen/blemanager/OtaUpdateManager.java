package com.dalrilor.bpen.blemanager;

import android.content.Context;

import com.dalrilor.bpen.callback.OtaUpdateCallback;
import com.dalrilor.bpen.model.Pen;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Stand-in for the "BBB" smart-pen SDK's firmware updater (not served): the firmware file comes
 * from the vendor's server, which can't be reached, so an update reports a download error.
 */
public class OtaUpdateManager {
    private final OtaUpdateCallback callback;

    public OtaUpdateManager(Context context, Class<? extends DfuBaseService> dfuServiceClass, OtaUpdateCallback callback) {
        this.callback = callback;
    }

    public void otaWithPenByUrl(Context context, Pen pen, String url, String folderPath) {
        callback.onDownloadErrorCallback(-1, "firmware download not available");
    }
}
