/*
 * Static helpers for reading paper and test-record JSON whose fields may sit at the top level or
 * inside one wrapper object such as data or info. Lookups try the top level first, then each key
 * in WRAPPER_KEYS in array order, one level deep. unwrapPaperRoot works differently: it follows
 * data up to two levels to find the object that holds paper_structs. The question checks, the
 * correction flag, log id resolution and material gathering are all built on these readers. The
 * methods keep no state; the only shared data are the public key arrays and the COMPOSITE_SUBJECTS
 * list.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

public final class PaperJsonUtils {

    /**
     * Wrapper field names searched, in this order, by findIntValue, findStringValue and the
     * material walk. The order decides which value wins when several wrappers hold the same key.
     */
    public static final String[] WRAPPER_KEYS = {
            "data",
            "info",
            "detail",
            "result",
            "test_log_info",
            "paper",
            "review",
            "resultInfo",
            "base_info"
    };

    /** 相关试题/材料 */
    public static final String[] MATERIAL_KEYS = {
            "all_question_materials",
            "allQuestionMaterials",
            "all_question_material"
    };

    /** 首个试卷结构是否含题目 */
    public static boolean firstStructHasQuestions(@Nullable JsonObject payload) {
        // Reads payload as given, with no unwrapping, and looks only at index 0 of paper_structs.
        // Any non-array or non-object shape along the way yields false.
        if (payload == null || !payload.has("paper_structs")) {
            return false;
        }
        JsonElement pse = payload.get("paper_structs");
        if (!pse.isJsonArray()) {
            return false;
        }
        JsonArray paperStructs = pse.getAsJsonArray();
        if (paperStructs.size() <= 0) {
            return false;
        }
        JsonElement first = paperStructs.get(0);
        if (!first.isJsonObject()) {
            return false;
        }
        JsonObject struct = first.getAsJsonObject();
        // True only when paper_questions is a non-empty array; a JSON null or an object there
        // yields false.
        return struct.has("paper_questions") && !struct.get("paper_questions").isJsonNull()
                && struct.get("paper_questions").isJsonArray()
                && struct.getAsJsonArray("paper_questions").size() > 0;
    }

    /**
     * 递归收集接口中可能出现的「相关材料」文本（顶层、test_log_info、base_info 等常见层级各试一遍，取条数最多的一份）。
     */
    public static void collectQuestionMaterials(@Nullable JsonObject rawRoot, @NonNull List<String> out) {
        if (rawRoot == null) {
            return;
        }
        // Breadth-first walk that starts from the raw root and its unwrapped paper object. The
        // identity map stops an object from being scanned twice, for example when it is reachable
        // by several paths or when unwrapPaperRoot returns the root itself.
        ArrayDeque<JsonObject> queue = new ArrayDeque<>();
        IdentityHashMap<JsonObject, Boolean> seen = new IdentityHashMap<>();
        queue.add(rawRoot);
        seen.put(rawRoot, Boolean.TRUE);
        JsonObject unwrapped = unwrapPaperRoot(rawRoot);
        if (unwrapped != null && seen.putIfAbsent(unwrapped, Boolean.TRUE) == null) {
            queue.add(unwrapped);
        }
        List<String> bestList = null;
        // Starts at -1 so the first candidate list is kept even when it is empty. The strict
        // comparison below keeps the earliest list on ties: lists of 3 at the root and 3 in data
        // leave the root's list.
        int bestCount = -1;
        while (!queue.isEmpty()) {
            JsonObject current = queue.removeFirst();
            for (String key : MATERIAL_KEYS) {
                if (!current.has(key) || current.get(key).isJsonNull()) {
                    continue;
                }
                List<String> candidate = new ArrayList<>();
                JsonTextHelper.collectTexts(current.get(key), candidate);
                if (candidate.size() > bestCount) {
                    bestCount = candidate.size();
                    bestList = candidate;
                }
            }
            // Only object-valued wrappers are queued, so arrays under these keys are never
            // searched.
            for (String k : WRAPPER_KEYS) {
                if (current.has(k) && !current.get(k).isJsonNull() && current.get(k).isJsonObject()) {
                    JsonObject inner = current.getAsJsonObject(k);
                    if (seen.putIfAbsent(inner, Boolean.TRUE) == null) {
                        queue.add(inner);
                    }
                }
            }
        }
        // Appends rather than replaces, so entries already in out stay. Nothing is added when no
        // key yielded any text.
        if (bestList != null && !bestList.isEmpty()) {
            out.addAll(bestList);
        }
    }

    /**
     * 综合/申论等且首个试卷结构含题目且 review_id 为空时返回 1，否则取 {@code is_need_ai_corrected}。
     */
    public static int getCorrectionFlag(@Nullable JsonObject payload) {
        if (payload == null) {
            return 0;
        }
        // All three conditions must hold to force 1. Otherwise the value comes only from the
        // top-level is_need_ai_corrected, which reads as 0 when absent or unparsable.
        if (firstStructHasQuestions(payload) && isCompositeSubject(payload) && isReviewIdEmpty(payload)) {
            return 1;
        }
        return getIntValue(payload, "is_need_ai_corrected");
    }

    /**
     * 依次尝试 log_id / test_log_id / user_test_log_id，再到 {@code log_info} 中找 log_id / id。
     */
    @NonNull
    public static String getLogId(@Nullable JsonObject data) {
        if (data == null) {
            return "";
        }
        // Each key is looked up at the top level and then in the wrappers before the next key is
        // tried, so data.log_id beats a top-level test_log_id. For example, {test_log_id: 7, data:
        // {log_id: 5}} yields "5".
        String logId = firstNonEmpty(findStringValue(data, "log_id"), findStringValue(data, "test_log_id"),
                findStringValue(data, "user_test_log_id"));
        if (!TextUtils.isEmpty(logId)) {
            return logId;
        }
        // This fallback only reads log_info at the top level, but the keys inside log_info are
        // still searched in log_info's own wrappers.
        if (data.has("log_info") && data.get("log_info").isJsonObject()) {
            JsonObject logInfo = data.getAsJsonObject("log_info");
            return firstNonEmpty(findStringValue(logInfo, "log_id"), findStringValue(logInfo, "id"));
        }
        return "";
    }

    @NonNull
    public static String firstNonEmpty(@Nullable String... candidates) {
        // Returns the first argument that is neither null nor empty, in argument order. A null
        // array or all-empty arguments give an empty string, never null.
        if (candidates == null) {
            return "";
        }
        for (String candidate : candidates) {
            if (!TextUtils.isEmpty(candidate)) {
                return candidate;
            }
        }
        return "";
    }

    public static boolean anyStructHasQuestions(@Nullable JsonObject root) {
        // Unlike firstStructHasQuestions, this unwraps first and scans every struct, skipping
        // non-object entries. One struct with a non-empty paper_questions array is enough to
        // return true.
        JsonObject unwrapped = unwrapPaperRoot(root);
        if (unwrapped == null || !unwrapped.has("paper_structs") || !unwrapped.get("paper_structs").isJsonArray()) {
            return false;
        }
        for (JsonElement e : unwrapped.getAsJsonArray("paper_structs")) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject struct = e.getAsJsonObject();
            if (struct.has("paper_questions") && struct.get("paper_questions").isJsonArray()
                    && struct.getAsJsonArray("paper_questions").size() > 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPaperStructs(@NonNull JsonObject o) {
        return o.has("paper_structs") && o.get("paper_structs").isJsonArray();
    }

    public static int getIntValue(@Nullable JsonObject source, String key) {
        // Missing keys, JSON null and non-numeric values all read as 0, so callers cannot tell a
        // real 0 from an absent value.
        if (source == null || key == null || !source.has(key) || source.get(key).isJsonNull()) {
            return 0;
        }
        // Gson's getAsInt truncates numbers (2.9 gives 2) and also parses numeric strings.
        // Anything still unparsable, such as an object or "abc", ends in the second catch and
        // returns 0.
        try {
            return source.get(key).getAsInt();
        } catch (Exception e) {
            try {
                return Integer.parseInt(source.get(key).getAsString());
            } catch (Exception ignored) {
                return 0;
            }
        }
    }

    /**
     * 从顶层或常见包装对象中读取 int（如顶层 +{@code data} 内字段同时存在时，以顶层优先）。
     */
    public static int findIntValue(@Nullable JsonObject root, @NonNull String key) {
        // Because 0 means absent here, a real top-level 0 does not stop the search: top-level
        // score 0 with data.score 8 returns 8.
        int v = getIntValue(root, key);
        if (v != 0) {
            return v;
        }
        if (root == null) {
            return 0;
        }
        for (String k : WRAPPER_KEYS) {
            if (root.has(k) && !root.get(k).isJsonNull() && root.get(k).isJsonObject()) {
                JsonObject inner = root.getAsJsonObject(k);
                v = getIntValue(inner, key);
                if (v != 0) {
                    return v;
                }
            }
        }
        return 0;
    }

    @NonNull
    public static String getStringValue(@Nullable JsonObject source, String... keys) {
        // Alias that behaves exactly like getFirstStringValue.
        return getFirstStringValue(source, keys);
    }

    @NonNull
    public static String getFirstStringValue(@Nullable JsonObject source, String... keys) {
        if (source == null || keys == null) {
            return "";
        }
        // Keys are tried in argument order at this level only. The first non-empty string or
        // number wins; booleans, arrays, objects and empty strings are skipped.
        for (String key : keys) {
            if (key == null || !source.has(key) || source.get(key).isJsonNull()) {
                continue;
            }
            JsonElement e = source.get(key);
            if (!e.isJsonPrimitive()) {
                continue;
            }
            JsonPrimitive p = e.getAsJsonPrimitive();
            try {
                if (p.isString()) {
                    String s = p.getAsString();
                    if (!TextUtils.isEmpty(s)) {
                        return s;
                    }
                } else if (p.isNumber()) {
                    // Numbers are returned as text, so a numeric id such as 42 comes back as "42".
                    String s = p.getAsNumber().toString();
                    if (!TextUtils.isEmpty(s)) {
                        return s;
                    }
                }
            } catch (Exception ignored) {
                // ignore
            }
        }
        return "";
    }

    /**
     * 顶层缺 {@code review_id}、{@code paper_title} 等字段时，在 {@code data} / {@code info} 等包装层再查一轮。
     */
    @NonNull
    public static String findStringValue(@Nullable JsonObject root, String... keys) {
        // The whole key list is tried at the top level first. Only if none matches is each wrapper
        // searched, in WRAPPER_KEYS order, with the same list, so the first wrapper holding any of
        // the keys wins.
        String v = getFirstStringValue(root, keys);
        if (!TextUtils.isEmpty(v)) {
            return v;
        }
        if (root == null) {
            return "";
        }
        for (String k : WRAPPER_KEYS) {
            if (root.has(k) && !root.get(k).isJsonNull() && root.get(k).isJsonObject()) {
                JsonObject inner = root.getAsJsonObject(k);
                v = getFirstStringValue(inner, keys);
                if (!TextUtils.isEmpty(v)) {
                    return v;
                }
            }
        }
        return "";
    }

    /**
     * 有些接口会把真正的试卷对象放在 data（最多两层）包装字段里，这里做一次“解包”。
     */
    @Nullable
    public static JsonObject unwrapPaperRoot(@Nullable JsonObject root) {
        if (root == null) {
            return null;
        }
        // Checks root, then data, then data.data for a paper_structs array. If none has one, the
        // original root is returned, so the result is null only for a null input.
        if (hasPaperStructs(root)) {
            return root;
        }
        if (root.has("data") && root.get("data").isJsonObject()) {
            JsonObject inner = root.getAsJsonObject("data");
            if (hasPaperStructs(inner)) {
                return inner;
            }
            if (inner.has("data") && inner.get("data").isJsonObject()) {
                JsonObject inner2 = inner.getAsJsonObject("data");
                if (hasPaperStructs(inner2)) {
                    return inner2;
                }
            }
        }
        return root;
    }

    public static boolean isFalsyValue(@Nullable JsonElement value) {
        // Absence and JSON null return false. Only false, a numeric zero (NaN excluded) and the
        // empty string return true; arrays and objects return false.
        if (value == null || value.isJsonNull()) {
            return false;
        }
        if (value.isJsonPrimitive()) {
            JsonPrimitive p = value.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return !p.getAsBoolean();
            }
            if (p.isNumber()) {
                try {
                    double num = p.getAsDouble();
                    return !Double.isNaN(num) && num == 0;
                } catch (Exception e) {
                    return false;
                }
            }
            if (p.isString()) {
                return TextUtils.isEmpty(p.getAsString());
            }
        }
        return false;
    }

    public static boolean isReviewIdEmpty(@Nullable JsonObject payload) {
        // True only when review_id is present at the top level and falsy, such as 0, "" or false.
        // A missing or null review_id gives false.
        if (payload == null || !payload.has("review_id") || payload.get("review_id").isJsonNull()) {
            return false;
        }
        return isFalsyValue(payload.get("review_id"));
    }

    public static boolean isCompositeSubject(@Nullable JsonObject payload) {
        // Exact, case-sensitive match of subject_category against COMPOSITE_SUBJECTS, with no
        // trimming and no wrapper lookup.
        String subject = JsonTextHelper.getStringOrEmpty(payload, "subject_category");
        return COMPOSITE_SUBJECTS.contains(subject);
    }

    /**
     * Fixed-size list from Arrays.asList: elements can be replaced, but add or remove throws.
     */
    public static final List<String> COMPOSITE_SUBJECTS = Arrays.asList(
            "申论", "综合", "综应",
            "综A", "综B", "综C", "综D", "综E"
    );
}
