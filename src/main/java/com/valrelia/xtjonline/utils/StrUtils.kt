/*
 * Pulls Chinese text out of strings with two stateless regex helpers: one keeps only the first run
 * of ideographs, the other joins every run that also includes full-width punctuation.
 */
package com.valrelia.xtjonline.utils

import java.util.regex.Pattern

object StrUtils {

    /**
     * 提取字符串中第一段连续的中文字符，没有则返回空字符串
     */
    fun extractChinese(str: String): String {
        // The pattern is recompiled on every call.
        val pattern = Pattern.compile("([\u4e00-\u9fa5]+)")
        val matcher = pattern.matcher(str)
        // find() stops at the first match, so "ab中文cd汉字" yields "中文".
        return if (matcher.find()) {
            // Group 1 wraps the whole pattern, so it equals the full match.
            matcher.group(1)
        } else {
            ""
        }
    }


    /**
     * 从字符串中提取所有的中文字符和中文符号。
     * 中文字符范围：`[\u4e00-\u9fa5]`
     * 全角符号范围：`[\u3000-\u303F\uFF00-\uFFEF]`
     * @param input 输入的字符串。
     * @return 提取出的中文字符和中文符号组成的新字符串。
     */
    fun getChineseError(input: String): String {
        // 定义包含中文字符和全角符号的正则表达式
        val regex = "[\\u4e00-\\u9fa5\\u3000-\\u303F\\uFF00-\\uFFEF]+".toRegex()

        // 根据正则表达式查找所有匹配的部分，并将它们连接成一个新字符串
        return regex.findAll(input).joinToString(separator = "") { it.value }
    }


}
