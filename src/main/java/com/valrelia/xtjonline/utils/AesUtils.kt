/*
 * Decrypts hex-encoded AES-CBC ciphertext using a Base64-supplied password and returns the
 * plaintext as trimmed text. decryptAes turns the hex into bytes through hexToBytes, decrypts,
 * then decodes the result as UTF-8, falling back to ISO-8859-1. Any failure along the way returns
 * an empty string.
 */
package com.valrelia.xtjonline.utils

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtils {

    fun decryptAes(wordHex: String, secretPasswordBase64: String): String {
        return try {
            val secretPasswordBest64 = String(Base64.decode(secretPasswordBase64, Base64.NO_WRAP))
            val data = secretPasswordBest64.run {
                hexToBytes(wordHex)
            }
            // The decoded password bytes serve as both the key and the IV. AES needs a 16-byte IV,
            // so init only succeeds with a 16-byte password; otherwise it throws and the outer
            // catch returns "".
            val secretKeySpec = SecretKeySpec(secretPasswordBest64.toByteArray(), "AES")
            val iv = IvParameterSpec(secretPasswordBest64.toByteArray())
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
            val decryptedBytes = cipher.doFinal(data)
            
            // 尝试使用UTF-8解码，如果失败则尝试其他编码
            try {
                // Malformed UTF-8 is replaced with U+FFFD rather than thrown, so the check below
                // is what triggers the fallback.
                val result = String(decryptedBytes, Charsets.UTF_8).trim()
                // 检查解密结果是否包含乱码
                if (!result.contains('\uFFFD')) {
                    result
                } else {
                    // 如果包含无效的UTF-8字符，尝试其他编码
                    throw IllegalArgumentException("Invalid UTF-8 sequence")
                }
            } catch (e: Exception) {
                // 如果UTF-8解码失败，尝试使用ISO-8859-1（Latin1）解码
                println("UTF-8 解码失败，尝试 Latin1")
                // Latin-1 maps every byte to one character, so this fallback never fails.
                val latin1Result = String(decryptedBytes, Charset.forName("ISO-8859-1"))
                latin1Result.trim()
            }
        } catch (e: Exception) {
            // 捕获所有异常，避免应用崩溃
            e.printStackTrace()
            ""
        }
    }

    /**
     * Turns each pair of hex digits into one byte, for example "0aFF" to [10, -1]. Non-hex digits
     * throw NumberFormatException, and an odd length throws on the final substring.
     */
    fun hexToBytes(hex: String): ByteArray {
        val len = hex.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = hex.substring(i, i + 2).toInt(16).toByte()
            i += 2
        }
        return data
    }
}
