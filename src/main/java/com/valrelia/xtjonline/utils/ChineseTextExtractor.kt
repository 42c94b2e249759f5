/*
 * Pulls Chinese text out of mixed strings: one method joins every CJK-range run, including CJK
 * punctuation and fullwidth forms, and the other returns only the first run of ideographs, or ""
 * when none.
 */
package com.valrelia.xtjonline.utils

import java.util.regex.Pattern

object ChineseTextExtractor {
    fun extractCjkText(input: String): String =
        Regex("[\\u4e00-\\u9fa5\\u3000-\\u303F\\uFF00-\\uFFEF]+").findAll(input).joinToString("") { it.value }

    fun firstChineseSegment(str: String): String {
        val pattern = Pattern.compile("([\\u4e00-\\u9fa5]+)")
        val matcher = pattern.matcher(str)
        return if (matcher.find()) matcher.group(1) else ""
    }
}
