package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, proprietary, not
 * served). No carrier gateway can be reached, so a token request reports that one-key login is
 * unavailable and the app falls back to its own SMS and password login. A test may set a simulated
 * carrier token: then the request succeeds with it.
 */
public class PhoneNumberAuthHelper {
    /** Code of the failure answer: the carrier gateway can't be reached. */
    public static final String CODE_UNAVAILABLE = "600008";
    public static final String CODE_SUCCESS = "600000";

    private static PhoneNumberAuthHelper instance;
    private static volatile String simulatedToken;

    private TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    /** The token the carrier would issue; null (the default): one-key login is unavailable. */
    public static void setSimulatedToken(String token) {
        simulatedToken = token;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeoutMs) {
        TokenResultListener l = listener;
        if (l == null) return;
        String token = simulatedToken;
        if (token == null) {
            l.onTokenFailed(new TokenRet(CODE_UNAVAILABLE, "one-key login not available", null).toJsonString());
        } else {
            l.onTokenSuccess(new TokenRet(CODE_SUCCESS, "success", token).toJsonString());
        }
    }

    public void quitLoginPage() {
    }

    /** The SDK's log switch. */
    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }
}
