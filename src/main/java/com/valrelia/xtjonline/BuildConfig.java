package com.valrelia.xtjonline;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.valrelia.xtjonline";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "offical";
    public static final int VERSION_CODE = 219;
    public static final String VERSION_NAME = "3.1.8";
}
