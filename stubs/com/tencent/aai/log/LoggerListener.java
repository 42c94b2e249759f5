package com.tencent.aai.log;

/** Stand-in for the Tencent Cloud speech SDK (not served): receives the SDK's log lines. */
public interface LoggerListener {
    void onLogInfo(String message);
}
