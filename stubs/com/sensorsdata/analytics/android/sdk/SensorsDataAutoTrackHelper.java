package com.sensorsdata.analytics.android.sdk;

import android.view.View;

/**
 * Stand-in for the SensorsData analytics SDK (not served): the click tracking its build plugin
 * inserted; clicks are dropped.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
