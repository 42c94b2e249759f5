/*
 * Signs a message as the HmacSHA256 of its UTF-8 bytes under a fixed key, returned as 64 lowercase
 * hex characters. Each call builds its own Mac, so calls share no state.
 */
package signing;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs question-bank requests: HmacSHA256 of the message bytes, as lowercase hex.
 */
public final class RequestSigner {
    private static final String KEY = "YOUR_HMAC_KEY";

    private RequestSigner() {
    }

    public static String sign(String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // %02x keeps leading zeros, so byte 0x0a gives "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
