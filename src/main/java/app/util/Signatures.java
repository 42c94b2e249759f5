package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Signatures {

    /**
     * 将字节数组转换为十六进制字符串
     */
    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xFF keeps negative bytes from sign-extending. A single digit is
            // padded, so 0x0A becomes "0a".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 生成 MD5 签名（先 Base64，再 MD5）
     *
     * @param timestamp 时间戳
     * @param uri       URI
     * @param appId     应用 ID
     * @return MD5签名（小写）
     */
    public static String md5Signature(long timestamp, String uri, String appId) throws Exception {
        // The parts are joined with no separator, so 123, "/a" and "x" give "123/ax". The order
        // matters to the signature.
        String raw = timestamp + uri + appId;

        // Step 1: UTF-8 Base64 编码
        String base64 = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        // Step 2: MD5
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // The digest covers the Base64 text, not the raw string. Its 16 bytes give 32 hex
        // characters.
        byte[] digest = md5.digest(base64.getBytes(StandardCharsets.UTF_8));
        return toHex(digest).toLowerCase(); // 返回小写
    }

    /**
     * 生成 HMAC-SHA256 签名（先 Base64，再 HMAC）
     *
     * @param data 原始字符串
     * @param key  HMAC 密钥（UTF-8 编码）
     * @return HMAC 签名（小写十六进制字符串）
     */
    public static String hmacSha256Signature(String data, String key) throws Exception {
        // Step 1: UTF-8 Base64 编码
        String base64 = Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        // Step 2: HMAC-SHA256
        Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
        sha256_HMAC.init(secretKey);
        // The HMAC covers the Base64 text. NO_WRAP keeps newlines out of that input, and the 32
        // bytes give 64 hex characters.
        byte[] hash = sha256_HMAC.doFinal(base64.getBytes(StandardCharsets.UTF_8));
        return toHex(hash);
    }
}
