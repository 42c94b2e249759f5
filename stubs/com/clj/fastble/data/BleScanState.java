package com.clj.fastble.data;

/** Stand-in for FastBle (not served): whether a scan runs. */
public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
