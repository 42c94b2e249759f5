/*
 * Carries only a scan time-out, 10000 unless set through the builder.
 */
package com.clj.fastble.scan;

/** Stand-in for FastBle (not served): scan rules; only the time-out is used. */
public class BleScanRuleConfig {
    public static final long DEFAULT_SCAN_TIME = 10000;

    private long scanTimeOut = DEFAULT_SCAN_TIME;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {
        private long scanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
