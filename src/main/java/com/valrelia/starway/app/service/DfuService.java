/*
 * Configures the Nordic DFU library's base service so that notifications raised during a firmware
 * update open SmartPenActivity and the library runs with debug mode reported as on.
 */
package com.valrelia.starway.app.service;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;

import com.valrelia.starway.app.ui.pen.SmartPenActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Service DFU
 */

public class DfuService extends DfuBaseService {
    @Override
    public Class<? extends Activity> getNotificationTarget() {
        return SmartPenActivity.class;
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
