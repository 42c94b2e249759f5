package com.umeng.umcrash;

import android.os.Bundle;

/**
 * Stand-in for Umeng's crash/APM SDK (com.umeng.umsdk:apm, not served): the options are accepted,
 * nothing is collected.
 */
public class UMCrash {
    public static void initConfig(Bundle options) {
    }
}
