/*
 * Splits the query part of a URL into a key-value map.
 */
package com.valrelia.xtjonline.utils

object UrlParamParser {
    /**
     * 从minicode的url中解析出所有参数
     */
    fun parseQueryParams(minicodeUrl: String): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        val questionMarkIndex = minicodeUrl.indexOf('?')
        if (questionMarkIndex == -1) return params
        val queryString = minicodeUrl.substring(questionMarkIndex + 1)
        val pairs = queryString.split("&")
        for (pair in pairs) {
            val keyValue = pair.split("=")
            if (keyValue.size == 2) {
                val key = keyValue[0]
                val value = keyValue[1]
                params[key] = value
            } else if (keyValue.size == 1) {
                val key = keyValue[0]
                params[key] = ""
            }
        }
        return params
    }
}
