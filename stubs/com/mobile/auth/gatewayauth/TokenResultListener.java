package com.mobile.auth.gatewayauth;

/** Stand-in for the carrier one-key login SDK (com.mobile.auth, proprietary, not served). */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
