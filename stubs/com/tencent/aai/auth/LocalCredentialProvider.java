package com.tencent.aai.auth;

/**
 * Stand-in for the Tencent Cloud speech SDK (not served): holds the secret key the client would
 * sign its requests with.
 */
public class LocalCredentialProvider {
    private final String secretKey;

    public LocalCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
