/*
 * Lazily builds one default Gson on first use and reuses it for every later call.
 */
package com.library.common.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtils {
    private val gsonBuilderLazy = lazy { GsonBuilder() }

    private fun getGsonBuilder(): GsonBuilder {
        return gsonBuilderLazy.value
    }

    /**
     * 惰性加载器
     */
    private val gsonLazy = lazy { getGsonBuilder().create() }

    /**
     * 获取Gson
     */
    fun getGson(): Gson {
        return gsonLazy.value
    }

    /**
     * A null argument produces the string "null".
     */
    fun toJson(paramObject: Any?): String {
        return getGson().toJson(paramObject)
    }
}
