/*
 * Converts nullable text to an int with Kotlin's toIntOrNull. Null, non-numeric and out-of-range
 * input all map to 0, so a literal "0" and a failure give the same result.
 */
package com.valrelia.xtjonline.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.text.StringsKt;

/**
 * 将字符串安全转换为整数。 null 或者解析失败时返回 0。
 */
@StabilityInferred(parameters = 1)
public final class SafeIntParser {

    /**
     * 单例实例
     */
    @org.jetbrains.annotations.NotNull
    public static final SafeIntParser INSTANCE = new SafeIntParser();

    /**
     * 将输入字符串安全转换为整数值。
     *
     * @param value 字符串表示的整数，如 "123"
     * @return 解析成功则返回具体数值，否则返回 0
     */
    public final int parse(@org.jetbrains.annotations.Nullable final String value) {
        try {
            // toIntOrNull returns null rather than throwing, e.g. for "12a" or "3000000000".
            Integer parsed = value != null ? StringsKt.toIntOrNull(value) : null;
            return parsed != null ? parsed : 0;
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
