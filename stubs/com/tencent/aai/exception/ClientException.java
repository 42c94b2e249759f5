package com.tencent.aai.exception;

/** Stand-in for the Tencent Cloud speech SDK (not served): a failure on the client side. */
public class ClientException extends Exception {
    public final int code;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
    }
}
