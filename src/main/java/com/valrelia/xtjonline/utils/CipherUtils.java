/*
 * Decrypts a hex-encoded AES ciphertext (ECB mode, PKCS7 padding) with a string key and returns
 * the plaintext decoded with the platform default charset.
 */
package com.valrelia.xtjonline.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密辅助类
 */
public class CipherUtils {
    public static String decrypt(String message,String key){
        // 解密失败时返回空字符串
        byte[] raw = new byte[0];

        try {
            // The key's default-charset bytes must total 16, 24 or 32 for AES; other lengths make
            // init throw, which ends in the catch below.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypted = cipher.doFinal(com.blankj.utilcode.util.ConvertUtils.hexString2Bytes(message));
            return new String(decrypted);

        } catch (Exception ex) {
            System.out.println(ex.toString());

        }
        return new String(raw);
    }


}
