/*
 * Extracts answers, analysis text, options and materials from a question's Gson JsonObject,
 * searching the question itself, its nested info object and any examInfo under either. Two
 * candidate lists fix the search order: getInfoCandidates puts info first and serves standard
 * answers and options, while getQuestionCandidates puts the question first and serves user answers
 * and answer images. The show helpers combine these lookups with route labels from
 * PracticeTestUiRole. setFetchedExplanation writes the fetched_explanation object that
 * hasFetchedExplanation and getAnalysisFromFetched read back. getStringValue, getNestedText and
 * getOptionsArray return empty results rather than throwing on missing or mistyped fields.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrarix.module_bean.written.AnswerExplanationData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import signing.RequestSigner;

/**
 * 题目原始 JSON（Gson JsonObject）字段抽取与构建，无 Android View 依赖。
 */
public final class QuestionPayloadHelper {

    /**
     * Concatenated with the timestamp and APP_ID to form the string that signedRequestParams
     * signs.
     */
    public static final String QUESTION_INFO_PATH = "/question-bank/app/u/v2/question/info";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Precedence is xtj_analysis.text, then question_analysis.text, then question_answer; the
     * non-fetched branch of getAnalysisFromFetched falls back to analysis instead.
     */
    @NonNull
    public static String getExplanationText(@NonNull JsonObject fe) {
        return firstNonEmpty(
                getNestedText(fe, "xtj_analysis", "text"),
                getNestedText(fe, "question_analysis", "text"),
                getStringValue(fe, "question_answer")
        );
    }

    @NonNull
    public static String getStandardAnswer(@Nullable JsonObject h) {
        if (h == null) {
            return "";
        }
        String answer = JsonTextHelper.getText(h, "question_answer").trim();
        // A trimmed question_answer that JsonTextHelper reports as placeholder analysis is
        // discarded so standard_answer is used; standard_answer itself is returned untrimmed.
        if (JsonTextHelper.isPlaceholderAnalysis(answer)) {
            answer = "";
        }
        if (!TextUtils.isEmpty(answer)) {
            return answer;
        }
        return getStringValue(h, "standard_answer");
    }

    public static void addExamInfoIfPresent(@NonNull List<JsonObject> out, @Nullable JsonObject h) {
        // Only an object-valued examInfo is appended; a null holder is accepted so callers can
        // pass a missing info object directly.
        if (h != null && h.has("examInfo") && !h.get("examInfo").isJsonNull() && h.get("examInfo").isJsonObject()) {
            out.add(h.getAsJsonObject("examInfo"));
        }
    }

    /** 缺少 fetched_explanation 或其为空对象/非对象时返回 true */
    public static boolean hasFetchedExplanation(@Nullable JsonObject q) {
        // A null question returns false, whereas a question lacking fetched_explanation returns
        // true.
        if (q == null) {
            return false;
        }
        if (!q.has("fetched_explanation") || q.get("fetched_explanation").isJsonNull()) {
            return true;
        }
        JsonElement element = q.get("fetched_explanation");
        if (!element.isJsonObject()) {
            return true;
        }
        return element.getAsJsonObject().size() == 0;
    }

    @NonNull
    public static String getFirstStandardAnswer(@Nullable JsonObject q) {
        if (q == null) {
            return "";
        }
        // Walks getInfoCandidates, so an answer under info beats one on the question itself; the
        // first non-empty result wins.
        for (JsonObject holder : getInfoCandidates(q)) {
            String answer = getStandardAnswer(holder);
            if (!TextUtils.isEmpty(answer)) {
                return answer;
            }
        }
        return "";
    }

    @NonNull
    public static String getFirstReAnswer(@Nullable JsonObject q) {
        if (q == null) {
            return "";
        }
        // Within each holder user_answer is tried before reAnswer, so an earlier holder's reAnswer
        // beats a later holder's user_answer. Example: the question has reAnswer "B" and info has
        // user_answer ["A"], giving "B".
        for (JsonObject holder : getQuestionCandidates(q)) {
            String fromUserAnswer = getUserAnswerText(holder);
            if (!TextUtils.isEmpty(fromUserAnswer)) {
                return fromUserAnswer;
            }
            String reAnswer = getStringValue(holder, "reAnswer").trim();
            if (!TextUtils.isEmpty(reAnswer)) {
                return reAnswer;
            }
        }
        return "";
    }

    /** 顺序：info、题目本身、info.examInfo、题目.examInfo */
    @NonNull
    public static List<JsonObject> getInfoCandidates(@NonNull JsonObject q) {
        // The question is always included, so the list has one to four entries; info's examInfo is
        // only considered when info exists.
        List<JsonObject> out = new ArrayList<>(4);
        JsonObject info = getInfoObject(q);
        if (info != null) {
            out.add(info);
        }
        out.add(q);
        addExamInfoIfPresent(out, info);
        addExamInfoIfPresent(out, q);
        return out;
    }

    @NonNull
    public static String getNestedText(@NonNull JsonObject parent, @NonNull String objectKey, @NonNull String textKey) {
        // Returns "" when the object is missing or not an object, the key is absent, or the value
        // is JSON null, an array or an object; numbers and booleans come back in string form.
        if (!parent.has(objectKey) || !parent.get(objectKey).isJsonObject()) {
            return "";
        }
        JsonObject nested = parent.getAsJsonObject(objectKey);
        if (!nested.has(textKey)) {
            return "";
        }
        JsonElement text = nested.get(textKey);
        if (text == null || !text.isJsonPrimitive()) {
            return "";
        }
        return text.getAsString();
    }

    @Nullable
    public static JsonArray getFirstOptions(@Nullable JsonObject q) {
        if (q == null) {
            return null;
        }
        // Empty question_options arrays are skipped, so a later candidate with options wins over
        // an earlier empty list.
        for (JsonObject holder : getInfoCandidates(q)) {
            JsonArray options = getOptionsArray(holder);
            if (options != null) {
                return options;
            }
        }
        return null;
    }

    @NonNull
    public static String firstNonEmpty(String... values) {
        // Null and zero-length values are skipped but whitespace-only strings count as non-empty;
        // with no match the result is "".
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    public static boolean hasUserAnswerImage(@Nullable JsonObject q) {
        if (q == null) {
            return false;
        }
        for (JsonObject holder : getQuestionCandidates(q)) {
            if (!TextUtils.isEmpty(getStringValue(holder, "user_answer_img"))) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAnswerContent(@Nullable JsonObject q) {
        if (q == null) {
            return false;
        }
        // Same image check as hasUserAnswerImage; an answer image counts as content even without
        // any text answer.
        for (JsonObject holder : getQuestionCandidates(q)) {
            if (!TextUtils.isEmpty(getStringValue(holder, "user_answer_img"))) {
                return true;
            }
        }
        String reAnswer = getFirstReAnswer(q).trim();
        if (reAnswer.isEmpty()) {
            return false;
        }
        // Type 2 needs at least two characters after trimming, so "A" fails and "AB" passes; any
        // other type accepts one character.
        int type = QuestionUtils.getQuestionType(q);
        if (type == 2) {
            return reAnswer.length() >= 2;
        }
        return true;
    }

    @Nullable
    public static JsonObject getInfoObject(@NonNull JsonObject q) {
        // Returns null for a missing, JSON-null or non-object info, which both candidate builders
        // then skip.
        if (q.has("info") && !q.get("info").isJsonNull() && q.get("info").isJsonObject()) {
            return q.getAsJsonObject("info");
        }
        return null;
    }

    @Nullable
    public static String getAnalysisFromFetched(@Nullable JsonObject q) {
        if (q == null) {
            return null;
        }
        // An object-valued fetched_explanation is used exclusively, so an empty one yields ""
        // instead of falling back to the question's own fields; null comes back only for a null
        // question.
        if (q.has("fetched_explanation") && q.get("fetched_explanation").isJsonObject()) {
            return getExplanationText(q.get("fetched_explanation").getAsJsonObject());
        }
        return firstNonEmpty(
                getNestedText(q, "xtj_analysis", "text"),
                getNestedText(q, "question_analysis", "text"),
                getStringValue(q, "analysis")
        );
    }

    @NonNull
    public static List<String> getQuestionMaterials(@Nullable JsonObject q) {
        List<String> out = new ArrayList<>();
        if (q == null) {
            return out;
        }
        // Always returns a new list, empty for null input; filling it is left to
        // JsonTextHelper.collectMaterials.
        JsonTextHelper.collectMaterials(q, out);
        return out;
    }

    @NonNull
    public static String getStringValue(@Nullable JsonObject parent, @NonNull String key) {
        try {
            // Only primitives are read; arrays, objects, JSON null and any exception from
            // getAsString all yield "".
            if (parent != null && parent.has(key) && !parent.get(key).isJsonNull() && parent.get(key).isJsonPrimitive()) {
                return parent.get(key).getAsString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    @Nullable
    public static JsonArray getOptionsArray(@Nullable JsonObject h) {
        if (h == null) {
            return null;
        }
        if (h.has("question_options") && !h.get("question_options").isJsonNull() && h.get("question_options").isJsonArray()) {
            JsonArray arr = h.getAsJsonArray("question_options");
            // An empty array is reported as null so callers treat it the same as a missing field.
            if (arr.size() > 0) {
                return arr;
            }
        }
        return null;
    }

    @NonNull
    public static String getUserAnswerText(@Nullable JsonObject holder) {
        if (holder == null || !holder.has("user_answer") || holder.get("user_answer").isJsonNull()) {
            return "";
        }
        JsonElement answer = holder.get("user_answer");
        // Array answers are joined with commas after dropping nulls and blank items, and
        // non-primitive items are kept as their JSON text. Example: ["A", null, " B "] gives
        // "A,B".
        if (answer.isJsonArray()) {
            JsonArray array = answer.getAsJsonArray();
            List<String> values = new ArrayList<>();
            for (JsonElement item : array) {
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                String value = (item.isJsonPrimitive() ? item.getAsString() : item.toString()).trim();
                if (!TextUtils.isEmpty(value)) {
                    values.add(value);
                }
            }
            return TextUtils.join(",", values);
        }
        // A primitive is returned trimmed, while an object value falls through to "".
        if (answer.isJsonPrimitive()) {
            try {
                return answer.getAsString().trim();
            } catch (Exception ignored) {
                return String.valueOf(answer.getAsNumber()).trim();
            }
        }
        return "";
    }

    /**
     * Requires inferMode, a non-null payload with answer content, and a fetched_explanation that
     * hasFetchedExplanation reports missing or empty. Only then do showAnalysisFlag or a known
     * route label decide.
     */
    public static boolean shouldShowAnalysis(boolean inferMode, boolean showAnalysisFlag,
                                             @Nullable String routeReviewName,
                                             @Nullable String routeTestType,
                                             @Nullable JsonObject payload) {
        if (!inferMode || payload == null) {
            return false;
        }
        if (!hasAnswerContent(payload)) {
            return false;
        }
        if (!hasFetchedExplanation(payload)) {
            return false;
        }
        if (showAnalysisFlag) {
            return true;
        }
        return PracticeTestUiRole.isKnownReviewType(routeReviewName)
                || PracticeTestUiRole.isKnownReviewType(routeTestType);
    }

    /**
     * Needs analysis mode and a standard answer found by getFirstStandardAnswer. With
     * holdResultStyleUntilAnswered set, hasAnswerContent must also be true.
     */
    public static boolean shouldShowResultStyle(@Nullable JsonObject q, boolean analysisMode,
                                                boolean holdResultStyleUntilAnswered) {
        if (q == null) {
            return false;
        }
        if (!analysisMode) {
            return false;
        }
        if (holdResultStyleUntilAnswered && !hasAnswerContent(q)) {
            return false;
        }
        return !TextUtils.isEmpty(getFirstStandardAnswer(q));
    }

    /**
     * Tests for a standard answer through getFirstStandardAnswer, so a null question yields false.
     */
    public static boolean hasAnalysisText(@Nullable JsonObject q) {
        return !TextUtils.isEmpty(getFirstStandardAnswer(q));
    }

    /**
     * Uses whole seconds since the epoch. The timestamp, QUESTION_INFO_PATH and APP_ID are
     * concatenated, Base64-encoded without line breaks and passed to RequestSigner.sign. The
     * result is {timestamp, signed value}, and the timestamp is the exact string that went into
     * the signature.
     */
    @NonNull
    public static String[] signedRequestParams() {
        long ts = System.currentTimeMillis() / 1000;
        String tsStr = String.valueOf(ts);
        String nonce = RequestSigner.sign(Base64.encodeToString((tsStr + QUESTION_INFO_PATH + APP_ID).getBytes(), Base64.NO_WRAP));
        return new String[]{tsStr, nonce};
    }

    /**
     * Replaces any existing fetched_explanation; once it has at least one field,
     * hasFetchedExplanation returns false and getAnalysisFromFetched reads only from it.
     */
    public static void setFetchedExplanation(@NonNull JsonObject question, @NonNull AnswerExplanationData data, @NonNull Gson gson) {
        question.add("fetched_explanation", (JsonObject) gson.toJsonTree(data));
    }

    /**
     * 依次取已抽取材料、题目自带材料，最后按 tab 下标取整卷材料（越界取第一份）。
     */
    @Nullable
    public static String resolveMaterial(int questionIndex,
                                         @Nullable JsonObject question,
                                         @NonNull List<String> allQuestionMaterials,
                                         @NonNull SparseIntArray materialTabByQuestionId,
                                         @NonNull List<String> extractedMaterials) {
        if (!extractedMaterials.isEmpty()) {
            return extractedMaterials.get(0);
        }
        if (question != null) {
            List<String> fromQuestion = getQuestionMaterials(question);
            if (!fromQuestion.isEmpty()) {
                return fromQuestion.get(0);
            }
        }
        if (!allQuestionMaterials.isEmpty()) {
            // The tab map is looked up by questionIndex, and a missing key gives 0. With three
            // materials, a stored tab of 5 returns the first; null comes back only when all three
            // sources are empty.
            int tabIndex = materialTabByQuestionId.get(questionIndex, 0);
            if (tabIndex < 0 || tabIndex >= allQuestionMaterials.size()) {
                tabIndex = 0;
            }
            return allQuestionMaterials.get(tabIndex);
        }
        return null;
    }

    /** 顺序：题目本身、info、题目.examInfo、info.examInfo */
    @NonNull
    public static List<JsonObject> getQuestionCandidates(@NonNull JsonObject q) {
        List<JsonObject> out = new ArrayList<>(4);
        // The question itself always comes first, so user-entered fields on it take precedence
        // over copies under info.
        out.add(q);
        JsonObject info = getInfoObject(q);
        if (info != null) {
            out.add(info);
        }
        addExamInfoIfPresent(out, q);
        addExamInfoIfPresent(out, info);
        return out;
    }
}
