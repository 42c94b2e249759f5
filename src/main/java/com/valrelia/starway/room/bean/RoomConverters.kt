/*
 * Converts Room column values to strings and back using Gson. Page lists and string lists are
 * stored as plain JSON, while a single page item is GZIP-compressed and Base64-encoded behind a
 * text prefix. Readers accept both the prefixed and plain forms, and most of them turn null, blank
 * or unparsable input into an empty list or null instead of throwing.
 */
package com.valrelia.starway.room.bean

import android.util.Base64
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrelia.starway.bean.PageNewDotDataBeanItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class RoomConverters {

    companion object {
        @JvmField
        val gson = Gson()
        /**
         * toPageItem checks for this prefix to choose the decompressing path.
         */
        const val GZIP_PREFIX = "GZIP:"
    }

    fun compress(str: String): ByteArray {
        val bytes = str.toByteArray(Charsets.UTF_8)
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Closing the GZIP stream through use writes its trailer, so the bytes must be read only
        // after this block ends.
        GZIPOutputStream(byteArrayOutputStream).use { gzipOutputStream ->
            gzipOutputStream.write(bytes)
        }
        return byteArrayOutputStream.toByteArray()
    }

    fun decompress(bytes: ByteArray): String {
        // Input without a valid GZIP header throws here, and toPageItem catches it.
        ByteArrayInputStream(bytes).use { byteArrayInputStream ->
            GZIPInputStream(byteArrayInputStream).use { gzipInputStream ->
                return gzipInputStream.readBytes().toString(Charsets.UTF_8)
            }
        }
    }

    @TypeConverter
    fun fromPageList(pages: List<PageNewDotDataBeanItem>?): String {
        // Null and empty lists both store "[]", so each reads back as an empty ArrayList.
        if (pages.isNullOrEmpty()) {
            return "[]"
        }
        return try {
            gson.toJson(pages)
        } catch (e: Exception) {
            "[]"
        }
    }

    @TypeConverter
    fun toPageList(json: String?): List<PageNewDotDataBeanItem> {
        if (json.isNullOrBlank() || json == "[]") {
            return ArrayList()
        }
        // The TypeToken keeps the element type, so Gson builds PageNewDotDataBeanItem objects
        // rather than maps.
        val type = object : TypeToken<List<PageNewDotDataBeanItem>>() {}.type
        return try {
            // Gson returns null for the literal "null", hence the fallback.
            gson.fromJson(json, type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    // Stored as GZIP_PREFIX + Base64 of the GZIP-compressed JSON; plain JSON if compression fails.
    @TypeConverter
    fun fromPageItem(item: com.telrarix.module_bean.pen.PageNewDotDataBeanItem?): String? {
        if (item == null) return null
        return try {
            val json = gson.toJson(item)
            GZIP_PREFIX + Base64.encodeToString(compress(json), Base64.NO_WRAP)
        } catch (e: Exception) {
            gson.toJson(item)
        }
    }

    @TypeConverter
    fun toPageItem(json: String?): com.telrarix.module_bean.pen.PageNewDotDataBeanItem? {
        if (json.isNullOrBlank()) return null
        return try {
            // The else branch also reads unprefixed JSON, such as rows written when compression
            // failed.
            if (json.startsWith(GZIP_PREFIX)) {
                val compressedData = Base64.decode(json.substring(GZIP_PREFIX.length), Base64.NO_WRAP)
                val decompressedJson = decompress(compressedData)
                gson.fromJson(decompressedJson, com.telrarix.module_bean.pen.PageNewDotDataBeanItem::class.java)
            } else {
                gson.fromJson(json, com.telrarix.module_bean.pen.PageNewDotDataBeanItem::class.java)
            }
        } catch (e: Exception) {
            // The second attempt parses the raw string as JSON, and any failure there yields null.
            try { gson.fromJson(json, com.telrarix.module_bean.pen.PageNewDotDataBeanItem::class.java) } catch (inner: Exception) { null }
        }
    }

    @TypeConverter
    fun fromStringList(value: List<String>?): String {
        return gson.toJson(value ?: emptyList<String>())
    }

    @TypeConverter
    fun toStringList(value: String?): List<String> {
        // Unlike toPageList, malformed JSON is not caught here, so Gson's exception reaches the
        // caller.
        if (value.isNullOrBlank()) return emptyList()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, type) ?: emptyList()
    }
}
