/*
 * Helpers for question image segments: telling formula pictures from ordinary ones, reading pixel
 * sizes from segment JSON or style DTOs, choosing a display size, and matching an option key
 * against a question's answers. resolveSize tries the segment's size style first, then small width
 * and height fields scaled by DEFAULT_SCALE, then PracticeOptionImageHelper.fitBitmapSize on the
 * bitmap. The JSON size readers share parsePixelInt and parsePixelFloat, which accept numbers or
 * strings with a px or rpx suffix.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrarix.module_bean.written.QuestionContentDTO;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 题目图片 URL / 尺寸 / 内容解析 */
public final class ImageUrlUtils {

    /**
     * Multiplier that getDisplaySize applies to the segment's width and height before rounding up.
     */
    public static final int DEFAULT_SCALE = 23;

    /**
     * Case-insensitive substring test, so any URL mentioning latex or formula anywhere counts;
     * null gives false.
     */
    public static boolean isLatexUrl(@Nullable String u) {
        if (u == null) {
            return false;
        }
        String lower = u.toLowerCase(Locale.US);
        return lower.contains("latex") || lower.contains("formula");
    }

    /**
     * Judged by the path before any query, so "a.GIF?x=1" counts.
     */
    public static boolean isGif(@Nullable String u) {
        if (u == null) {
            return false;
        }
        int q = u.indexOf('?');
        return (q >= 0 ? u.substring(0, q) : u).trim().toLowerCase(Locale.US).endsWith(".gif");
    }

    /**
     * Bounds a size to 1..400, so 0 gives 1 and 1000 gives 400.
     */
    public static int clampSize(int value) {
        return Math.min(Math.max(1, value), 400);
    }

    /**
     * The URL test runs before the null check, so a null segment can still be a formula. Otherwise
     * a non-empty latex field qualifies, or a size style whose Attr height parses to 1..50.
     */
    public static boolean isFormulaSegment(@Nullable JsonObject seg, @Nullable String src) {
        if (isLatexUrl(src)) {
            return true;
        }
        if (seg == null) {
            return false;
        }
        if (!TextUtils.isEmpty(QuestionUtils.getStringField(seg, "latex"))) {
            return true;
        }
        if (seg.has("style") && seg.get("style").isJsonArray()) {
            for (JsonElement item : seg.getAsJsonArray("style")) {
                if (!item.isJsonObject()) {
                    continue;
                }
                JsonObject style = item.getAsJsonObject();
                if (!"size".equals(QuestionUtils.getStringField(style, "style_type"))) {
                    continue;
                }
                JsonObject attr = style.has("Attr") && style.get("Attr").isJsonObject()
                        ? style.getAsJsonObject("Attr")
                        : null;
                if (attr == null) {
                    continue;
                }
                // A height of "32px" gives 32 and qualifies; missing or unparseable heights read
                // as 0 and fail.
                int h = parsePixelInt(attr, "height");
                if (h > 0 && h <= 50) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the style array is consulted, through getSizeFromStyleAttr.
     */
    @Nullable
    public static int[] getSizeFromSegment(@Nullable JsonObject seg) {
        if (seg == null) {
            return null;
        }
        int[] fromStyle = getSizeFromStyleAttr(seg);
        if (fromStyle != null) {
            return fromStyle;
        }
        return null;
    }

    /**
     * DTO counterpart of getSizeFromStyleAttr: the first size style whose width and height both
     * parse to positive values wins, clamped by clampSize.
     */
    @Nullable
    public static int[] getSizeFromStyles(@Nullable List<QuestionContentDTO.StyleDTO> styles) {
        if (styles == null || styles.isEmpty()) {
            return null;
        }
        for (QuestionContentDTO.StyleDTO style : styles) {
            if (style == null || !"size".equals(style.getStyle_type())) {
                continue;
            }
            QuestionContentDTO.AttrDTO attr = style.getAttr();
            if (attr == null || !isMeaningfulString(attr.getWidth()) || !isMeaningfulString(attr.getHeight())) {
                continue;
            }
            // A non-numeric value throws and is swallowed, so the loop moves on to the next style.
            try {
                // rpx is stripped before px, since the other order would leave "12r" from "12rpx".
                // Values are rounded, so "12.5px" gives 13.
                int w = (int) Math.round(Double.parseDouble(attr.getWidth().trim().replace("rpx", "").replace("px", "")));
                int h = (int) Math.round(Double.parseDouble(attr.getHeight().trim().replace("rpx", "").replace("px", "")));
                if (w > 0 && h > 0) {
                    return new int[]{clampSize(w), clampSize(h)};
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Used only when both fields lie strictly between 0 and 20; for example 1.5 by 2 gives
     * ceil(34.5) = 35 by 46.
     */
    @Nullable
    public static int[] getDisplaySize(@Nullable JsonObject seg) {
        if (seg == null) {
            return null;
        }
        float wNum = parsePixelFloat(seg, "width");
        float hNum = parsePixelFloat(seg, "height");
        if (wNum <= 0 || hNum <= 0 || wNum >= 20 || hNum >= 20) {
            return null;
        }
        int w = Math.max(1, (int) Math.ceil(wNum * DEFAULT_SCALE));
        int h = Math.max(1, (int) Math.ceil(hNum * DEFAULT_SCALE));
        return new int[]{w, h};
    }

    /**
     * Missing, JSON null, blank, "undefined" or "null" give 0; otherwise the suffixes are stripped
     * and "12.5px" gives 12.5. If the string route throws, as for a JSON object or array, a
     * numeric read is tried, and a second failure also gives 0.
     */
    public static float parsePixelFloat(@NonNull JsonObject seg, @NonNull String key) {
        if (!seg.has(key) || seg.get(key).isJsonNull()) {
            return 0f;
        }
        try {
            String raw = seg.get(key).getAsString().trim();
            if (!isMeaningfulString(raw)) {
                return 0f;
            }
            return (float) Double.parseDouble(raw.replace("rpx", "").replace("px", ""));
        } catch (Exception ignored) {
            try {
                return seg.get(key).getAsFloat();
            } catch (Exception e) {
                return 0f;
            }
        }
    }

    /**
     * Integer twin of parsePixelFloat with the same fallbacks; the result is rounded, so "7.6rpx"
     * gives 8.
     */
    public static int parsePixelInt(@NonNull JsonObject obj, @NonNull String key) {
        if (!obj.has(key) || obj.get(key).isJsonNull()) {
            return 0;
        }
        try {
            String raw = obj.get(key).getAsString().trim();
            if (!isMeaningfulString(raw)) {
                return 0;
            }
            return (int) Math.round(Double.parseDouble(raw.replace("rpx", "").replace("px", "")));
        } catch (Exception ignored) {
            try {
                return obj.get(key).getAsInt();
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Returns the first size style with positive width and height, each clamped to 1..400. A 0
     * from either parse skips that entry.
     */
    @Nullable
    public static int[] getSizeFromStyleAttr(@NonNull JsonObject seg) {
        if (!seg.has("style") || !seg.get("style").isJsonArray()) {
            return null;
        }
        for (JsonElement item : seg.getAsJsonArray("style")) {
            if (!item.isJsonObject()) {
                continue;
            }
            JsonObject style = item.getAsJsonObject();
            if (!"size".equals(QuestionUtils.getStringField(style, "style_type"))) {
                continue;
            }
            // Both Attr and attr spellings are accepted, with Attr checked first.
            JsonObject attr = style.has("Attr") && style.get("Attr").isJsonObject()
                    ? style.getAsJsonObject("Attr")
                    : style.has("attr") && style.get("attr").isJsonObject()
                    ? style.getAsJsonObject("attr")
                    : null;
            if (attr == null) {
                continue;
            }
            int h = parsePixelInt(attr, "height");
            int w = parsePixelInt(attr, "width");
            if (w > 0 && h > 0) {
                return new int[]{clampSize(w), clampSize(h)};
            }
        }
        return null;
    }

    /**
     * The third element is 1 when the size came from segment data and 0 when it was fitted from
     * the bitmap's dimensions.
     */
    @NonNull
    public static int[] resolveSize(@Nullable JsonObject seg, int bitmapW, int bitmapH) {
        int[] parsed = getSizeFromSegment(seg);
        if (parsed != null && parsed[0] > 0 && parsed[1] > 0) {
            return new int[]{parsed[0], parsed[1], 1};
        }
        int[] display = getDisplaySize(seg);
        if (display != null) {
            return new int[]{display[0], display[1], 1};
        }
        int[] def = PracticeOptionImageHelper.fitBitmapSize(
                bitmapW, bitmapH, PracticeOptionImageHelper.LatexScene.OPTION);
        return new int[]{def[0], def[1], 0};
    }

    /**
     * Treats blank text and the words undefined or null, in any case, as absent.
     */
    public static boolean isMeaningfulString(@Nullable String s) {
        if (s == null) {
            return false;
        }
        String t = s.trim();
        return !t.isEmpty() && !"undefined".equalsIgnoreCase(t) && !"null".equalsIgnoreCase(t);
    }

    /**
     * An empty first re-answer matches every key. Type 2 splits the content on commas and compares
     * trimmed parts case-insensitively, so "A,C" matches " c"; other types compare the whole
     * trimmed content.
     */
    public static boolean matchesContentKey(@NonNull JsonObject q, int type, @NonNull String key) {
        String content = QuestionPayloadHelper.getFirstReAnswer(q);
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        if (type == 2) {
            for (String item : splitAnswers(content)) {
                if (key.trim().equalsIgnoreCase(item.trim())) {
                    return true;
                }
            }
            return false;
        }
        return key.trim().equalsIgnoreCase(content.trim());
    }

    /**
     * Here the key is not trimmed, only the split parts are, so for type 2 "B" matches "A, B" but
     * " B" does not. A null standard answer matches nothing.
     */
    public static boolean matchesAnswerKey(@NonNull JsonObject q, int type, @NonNull String key) {
        String answer = QuestionPayloadHelper.getFirstStandardAnswer(q);
        if (type == 2) {
            for (String a : splitAnswers(answer)) {
                if (key.equalsIgnoreCase(a.trim())) {
                    return true;
                }
            }
            return false;
        }
        return key.equals(answer) || key.equalsIgnoreCase(answer);
    }

    /**
     * Parts are not trimmed and only empty ones are dropped, so "A,,B" gives [A, B] while "A, ,B"
     * keeps " ". Null or empty input gives an empty list.
     */
    @NonNull
    public static List<String> splitAnswers(@Nullable String answer) {
        if (TextUtils.isEmpty(answer)) {
            return new ArrayList<>();
        }
        List<String> list = new ArrayList<>();
        for (String part : answer.split(",")) {
            if (!TextUtils.isEmpty(part)) {
                list.add(part);
            }
        }
        return list;
    }
}
