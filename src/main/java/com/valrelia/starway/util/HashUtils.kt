/*
 * MD5 helpers that produce lowercase hex by default: text, a whole file or a stream is digested,
 * and each byte is written as two hex digits. verifyMd5 compares the hex of a text with an
 * expected value.
 */
package com.valrelia.starway.util

import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.Locale

/**
 * 通用哈希/校验工具：
 * - MD5 文本比较
 *
 * 注意：MD5 为弱算法，仅适用于校验与去重等非安全场景。
 */
object HashUtils {

    /**
     * 计算文本的 MD5（默认小写 Hex，upperCase 为 true 时转大写），空文本返回空串。
     */
    fun md5Hex(text: String, upperCase: Boolean = false): String {
        // Empty text returns an empty string and is not digested.
        if (text.isEmpty()) return ""
        // toByteArray encodes as UTF-8, so the result matches other UTF-8 MD5 tools.
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        // %02x pads and formats each byte as unsigned, so byte -1 gives "ff" and byte 10 gives
        // "0a".
        val hex = digest.joinToString("") { toHexDigits(it) }
        return if (upperCase) hex.uppercase(Locale.ROOT) else hex
    }

    /**
     * 计算文件的 MD5（小写 Hex）。文件不存在或不是文件时返回空串。
     */
    fun md5File(file: File): String {
        if (!file.exists() || !file.isFile) return ""
        // use closes the stream even though the result is returned from inside the block.
        file.inputStream().use { input ->
            return md5Stream(input)
        }
    }

    /**
     * 计算输入流 MD5（小写 Hex）。
     */
    fun md5Stream(inputStream: InputStream): String {
        val buffer = ByteArray(8 * 1024)
        val md = MessageDigest.getInstance("MD5")
        var read = inputStream.read(buffer)
        // read returns -1 at end of stream, and only the bytes actually read are fed in; this
        // method leaves closing the stream to its caller.
        while (read != -1) {
            md.update(buffer, 0, read)
            read = inputStream.read(buffer)
        }
        return md.digest().joinToString("") { toHexDigits(it) }
    }

    /**
     * 计算字节的两位小写 Hex。
     */
    private fun toHexDigits(b: Byte): CharSequence = "%02x".format(b)

    // ===== 校验方法 =====

    /**
     * 校验文本的 MD5 是否与期望值一致。
     */
    fun verifyMd5(text: String, md5: String, upperCase: Boolean = false): Boolean {
        // The comparison is exact, so an uppercase expected value only matches when upperCase is
        // true; empty text matches only an empty expected value.
        return md5Hex(text, upperCase) == md5
    }
}
