package com.tencent.aai.exception;

/** Stand-in for the Tencent Cloud speech SDK (not served): a failure reported by the service. */
public class ServerException extends Exception {
    public final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}
