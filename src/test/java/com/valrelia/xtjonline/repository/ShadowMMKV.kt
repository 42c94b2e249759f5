package com.valrelia.xtjonline.repository

import android.content.Context
import com.tencent.mmkv.MMKV
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * MMKV keeps its data in native code, which does not load on the JVM: under Robolectric one map
 * holds the values of every MMKV instance.
 */
@Implements(MMKV::class)
class ShadowMMKV {
    companion object {
        private val values = HashMap<String, Any?>()

        @JvmStatic
        @Implementation
        fun initialize(context: Context): String = context.filesDir.absolutePath + "/mmkv"

        @JvmStatic
        @Implementation
        fun mmkvWithID(mmapID: String): MMKV = Shadow.newInstanceOf(MMKV::class.java)
    }

    @Implementation fun encode(key: String, value: String?): Boolean = put(key, value)
    @Implementation fun encode(key: String, value: Boolean): Boolean = put(key, value)
    @Implementation fun encode(key: String, value: Int): Boolean = put(key, value)
    @Implementation fun encode(key: String, value: Long): Boolean = put(key, value)
    @Implementation fun encode(key: String, value: Float): Boolean = put(key, value)
    @Implementation fun decodeString(key: String): String? = values[key] as String?
    @Implementation fun decodeString(key: String, defaultValue: String?): String? = values[key] as String? ?: defaultValue
    @Implementation fun decodeBool(key: String): Boolean = values[key] as Boolean? ?: false
    @Implementation fun decodeBool(key: String, defaultValue: Boolean): Boolean = values[key] as Boolean? ?: defaultValue
    @Implementation fun decodeInt(key: String, defaultValue: Int): Int = values[key] as Int? ?: defaultValue
    @Implementation fun decodeLong(key: String, defaultValue: Long): Long = values[key] as Long? ?: defaultValue
    @Implementation fun decodeFloat(key: String, defaultValue: Float): Float = values[key] as Float? ?: defaultValue
    @Implementation fun removeValueForKey(key: String) { values.remove(key) }
    @Implementation fun clearAll() = values.clear()

    private fun put(key: String, value: Any?): Boolean {
        values[key] = value
        return true
    }
}
