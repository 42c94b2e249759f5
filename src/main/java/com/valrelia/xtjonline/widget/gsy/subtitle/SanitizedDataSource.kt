/*
 * Wraps another DataSource and rewrites SubRip subtitle text before the player reads it. open
 * reads the whole wrapped stream into memory. Unless the data starts with a UTF-16 BOM, it removes
 * trailing spaces or tabs on lines made only of digits and keeps the result in sanitizedBytes.
 * read then serves from that array. Call open before read; close closes the wrapped source.
 */
package com.valrelia.xtjonline.widget.gsy.subtitle

import android.net.Uri

import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

@UnstableApi
class SanitizedDataSource(
    private val base: DataSource
) : DataSource {


    private lateinit var sanitizedBytes: ByteArray
    private var readPosition = 0
    private var opened = false


    override fun open(dataSpec: DataSpec): Long {
        // 打开底层流（open 内部可能会抛 IOException）
        base.open(dataSpec)
        opened = true

        // 把底层数据全部读取到内存（如果字幕很大，则应使用流式处理）
        val buffer = ByteArrayOutputStream()
        val temp = ByteArray(1024)
        var len: Int
        // Reads 1024 bytes at a time until the wrapped source returns -1 at end of input.
        while (base.read(temp, 0, temp.size).also { len = it } != -1) {
            buffer.write(temp, 0, len)
        }

        val raw = buffer.toByteArray()
        // UTF-16 data is passed through unchanged, since decoding it as UTF-8 would garble it.
        if (hasUtf16Bom(raw)) {
            sanitizedBytes = raw
            readPosition = 0
            return sanitizedBytes.size.toLong()
        }

        // 仅移除序号行中的尾随空白
        val text = String(raw, Charset.forName("UTF-8"))
        // A line of digits followed by trailing whitespace keeps only the digits, e.g. "12   "
        // becomes "12". Text without a UTF-16 BOM is decoded as UTF-8.
        val sanitizedText = text.replace("(?m)^(\\d+)[ \\t]+$".toRegex(), "$1")

        // The returned length is the sanitized byte count. It can be shorter than the raw data and
        // ignores any length in dataSpec.
        sanitizedBytes = sanitizedText.toByteArray(Charset.forName("UTF-8"))

        readPosition = 0
        return sanitizedBytes.size.toLong()
    }

    /** 起始十六进制为 FF FE (UTF-16LE) 或 FE FF (UTF-16BE) 表示有 UTF-16 BOM */
    private fun hasUtf16Bom(bs: ByteArray): Boolean {
        if (bs.size < 2) return false
        val b0 = bs[0]
        val b1 = bs[1]
        return (b0 == 0xFF.toByte() && b1 == 0xFE.toByte()) || (b0 == 0xFE.toByte() && b1 == 0xFF.toByte())
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // Throws before open and after close.
        if (!opened) throw IllegalStateException("DataSource not opened")
        if (readPosition >= sanitizedBytes.size) return -1

        // E.g. with 10 bytes left and a length of 4096, 10 bytes are copied and the next call
        // returns -1.
        val bytesToRead = minOf(length, sanitizedBytes.size - readPosition)
        System.arraycopy(sanitizedBytes, readPosition, buffer, offset, bytesToRead)
        readPosition += bytesToRead
        return bytesToRead
    }

    override fun addTransferListener(transferListener: TransferListener) {
        // 不转发到底层数据源
    }

    override fun getUri(): Uri? {
        return base.uri
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return base.responseHeaders
    }

    override fun close() {
        base.close()
        opened = false
    }
}
