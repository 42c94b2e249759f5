package com.umeng.analytics;

/**
 * Stand-in for Umeng analytics (com.umeng.umsdk:asms, not served): calls are accepted and dropped.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
