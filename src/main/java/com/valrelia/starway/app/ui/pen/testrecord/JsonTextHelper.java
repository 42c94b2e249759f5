/*
 * Reads question records held as Gson JSON trees and turns them into display text, answer and
 * analysis strings, material lists and video lists. Most lookups search up to four places in a
 * fixed order: the question itself, its "info" object, and the "examInfo" object under either of
 * them. getAnswerSources builds that ordered list; the getters and collectors take the first
 * non-empty value from it, or gather from every source. Field values may be plain primitives or
 * rich-text objects, which getText, getQuestionContent and getContentText turn into a string,
 * wrapping type-2 http(s) URLs in img tags. The class holds no state.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * JSON 节点取值、{@code info}/{@code examInfo} 合并及富文本拼接。
 */
public final class JsonTextHelper {

    /**
     * Result of getAnswerResult: placeholder is true only when no answer or analysis text was
     * found, and html is then empty.
     */
    public static final class AnswerResult {
        public final boolean placeholder;
        @NonNull
        public final String html;

        public AnswerResult(boolean placeholder, @NonNull String html) {
            this.placeholder = placeholder;
            this.html = html;
        }
    }

    /**
     * One playable video; collectors build these only when a non-empty play URL exists, and each
     * URL is added at most once per collector call.
     */
    public static final class VideoItem {
        @NonNull
        public final String playUrl;
        /**
         * Null rather than empty when none of the cover keys held text; otherwise the trimmed
         * value.
         */
        @Nullable
        public final String coverUrl;

        public VideoItem(@NonNull String playUrl, @Nullable String coverUrl) {
            this.playUrl = playUrl;
            this.coverUrl = coverUrl;
        }
    }

    /**
     * Returns null when "info" is missing, JSON null or not an object (for example a string or
     * array), so callers only need a null check.
     */
    @Nullable
    public static JsonObject getInfoObject(@NonNull JsonObject root) {
        if (!root.has("info") || root.get("info").isJsonNull() || !root.get("info").isJsonObject()) {
            return null;
        }
        return root.getAsJsonObject("info");
    }

    /**
     * Maps 0 to "A" through 25 to "Z"; from 26 on it returns a fixed prefix plus the one-based
     * number, so 26 gives the prefix followed by "27". Negative input gives "".
     */
    @NonNull
    public static String indexToLetter(int index) {
        if (index < 0) {
            return "";
        }
        if (index < 26) {
            return String.valueOf((char) ('A' + index));
        }
        return "选项" + (index + 1);
    }

    /**
     * The trimmed "question_answer" text, or "" when isPlaceholderAnalysis treats it as a
     * placeholder.
     */
    @NonNull
    public static String getQuestionAnswer(@NonNull JsonObject question) {
        String raw = getText(question, "question_answer").trim();
        return isPlaceholderAnalysis(raw) ? "" : raw;
    }

    /**
     * True for null, empty, or text that, once trimmed, equals one of four fixed phrases; any
     * other text, even one with extra words, returns false.
     */
    public static boolean isPlaceholderAnalysis(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        String t = text.trim();
        return "请参考解析".equals(t)
                || "参考解析".equals(t)
                || "见解析".equals(t)
                || "暂无".equals(t);
    }

    /**
     * False when "user_answer" is missing or JSON null; otherwise it returns
     * PaperJsonUtils.isFalsyValue applied to that element.
     */
    public static boolean hasUserAnswer(@NonNull JsonObject question) {
        if (!question.has("user_answer") || question.get("user_answer").isJsonNull()) {
            return false;
        }
        return PaperJsonUtils.isFalsyValue(question.get("user_answer"));
    }

    /**
     * Starts from getGptComment, then checks the unwrapped test-history root; the color
     * replacement at the end applies to whichever text is returned.
     */
    @NonNull
    public static String getReviewComment(
            @NonNull JsonObject question,
            @Nullable JsonObject testHistoryRoot
    ) {
        String gptComment = getGptComment(question);
        JsonObject root = PaperJsonUtils.unwrapPaperRoot(testHistoryRoot);
        if (root != null
                && QuestionUtils.getQuestionId(question).length() > 2
                && PaperJsonUtils.getCorrectionFlag(root) == 1
                && hasUserAnswer(question)) {
            // Used only when all four checks pass: a root exists, the question id is longer than
            // two characters, the correction flag equals 1, and hasUserAnswer is true.
            gptComment = "抱歉，你提供的回答不足以让我进行有效的批改。"
                    + "请提供更多详细回答，让我能够理解情境和内容。谢谢！";
        }
        // Swaps one hex color code for another in the returned text.
        return gptComment.replace("#e3463d", "#3366FF");
    }

    /**
     * Search order is question, info, info.examInfo, then question.examInfo; the first value that
     * is non-blank after trimming is returned untrimmed, and "" if none is found.
     */
    @NonNull
    public static String getGptComment(@NonNull JsonObject question) {
        String q = getText(question, "gpt_comment");
        if (!TextUtils.isEmpty(q.trim())) {
            return q;
        }
        JsonObject info = getInfoObject(question);
        if (info != null) {
            q = getText(info, "gpt_comment");
            if (!TextUtils.isEmpty(q.trim())) {
                return q;
            }
            if (info.has("examInfo") && info.get("examInfo").isJsonObject()) {
                q = getText(info.getAsJsonObject("examInfo"), "gpt_comment");
                if (!TextUtils.isEmpty(q.trim())) {
                    return q;
                }
            }
        }
        if (question.has("examInfo") && question.get("examInfo").isJsonObject()) {
            q = getText(question.getAsJsonObject("examInfo"), "gpt_comment");
            if (!TextUtils.isEmpty(q.trim())) {
                return q;
            }
        }
        return "";
    }

    /**
     * Unlike getGptComment, the question's own content is tried last, after info, info.examInfo
     * and question.examInfo.
     */
    @NonNull
    public static String getQuestionText(@NonNull JsonObject question) {
        JsonObject info = getInfoObject(question);
        if (info != null) {
            String q = getQuestionContent(info);
            if (!TextUtils.isEmpty(q.trim())) {
                return q;
            }
            if (info.has("examInfo") && info.get("examInfo").isJsonObject()) {
                q = getQuestionContent(info.getAsJsonObject("examInfo"));
                if (!TextUtils.isEmpty(q.trim())) {
                    return q;
                }
            }
        }
        if (question.has("examInfo") && question.get("examInfo").isJsonObject()) {
            String q = getQuestionContent(question.getAsJsonObject("examInfo"));
            if (!TextUtils.isEmpty(q.trim())) {
                return q;
            }
        }
        // Final fallback with no blank check, so it can return "" or stem text from getStemText.
        return getQuestionContent(question);
    }

    /**
     * Uses only the first source that adds anything. A caller that passes a non-empty list still
     * gets info's materials appended, but every later lookup is skipped, so out should start
     * empty.
     */
    public static void collectMaterials(@NonNull JsonObject question, @NonNull List<String> out) {
        JsonObject info = getInfoObject(question);
        if (info != null) {
            addMaterialsFrom(info, out);
            if (out.isEmpty() && info.has("examInfo") && info.get("examInfo").isJsonObject()) {
                addMaterialsFrom(info.getAsJsonObject("examInfo"), out);
            }
        }
        if (out.isEmpty()) {
            addMaterialsFrom(question, out);
        }
        if (out.isEmpty() && question.has("examInfo") && question.get("examInfo").isJsonObject()) {
            addMaterialsFrom(question.getAsJsonObject("examInfo"), out);
        }
    }

    /**
     * Unlike collectMaterials, it gathers from all four sources. The seen set is local to this
     * call, so entries already in out are not checked against new ones.
     */
    public static void collectQuestionVideos(@NonNull JsonObject question, @NonNull List<VideoItem> out) {
        HashSet<String> seen = new HashSet<>();
        JsonObject info = getInfoObject(question);
        if (info != null) {
            addTotalQuestionVideos(info, out, seen);
            if (info.has("examInfo") && info.get("examInfo").isJsonObject()) {
                addTotalQuestionVideos(info.getAsJsonObject("examInfo"), out, seen);
            }
        }
        addTotalQuestionVideos(question, out, seen);
        if (question.has("examInfo") && question.get("examInfo").isJsonObject()) {
            addTotalQuestionVideos(question.getAsJsonObject("examInfo"), out, seen);
        }
    }

    /**
     * Same walk as collectQuestionVideos, but reads "relation_video" and prefers "video_url" over
     * "url" through getVideoPlayUrl.
     */
    public static void collectRelationVideos(@NonNull JsonObject question, @NonNull List<VideoItem> out) {
        HashSet<String> seen = new HashSet<>();
        JsonObject info = getInfoObject(question);
        if (info != null) {
            addRelationVideos(info, out, seen);
            if (info.has("examInfo") && info.get("examInfo").isJsonObject()) {
                addRelationVideos(info.getAsJsonObject("examInfo"), out, seen);
            }
        }
        addRelationVideos(question, out, seen);
        if (question.has("examInfo") && question.get("examInfo").isJsonObject()) {
            addRelationVideos(question.getAsJsonObject("examInfo"), out, seen);
        }
    }

    /**
     * Prefers "standard_answer", then xtj analysis, then question analysis. Fields from all
     * sources are trimmed and folded through firstNonEmpty in getAnswerSources order.
     */
    @NonNull
    public static AnswerResult getAnswerResult(@NonNull JsonObject question) {
        List<JsonObject> sources = getAnswerSources(question);
        String raw = "";
        for (JsonObject src : sources) {
            raw = PaperJsonUtils.firstNonEmpty(raw, getText(src, "standard_answer").trim());
        }
        if (!TextUtils.isEmpty(raw)) {
            return new AnswerResult(false, raw);
        }
        // The analysis branch runs only if some source passes hasContent for "xtj_analysis". It
        // runs once because of the break, and the search covers all sources, not just the one that
        // matched.
        for (JsonObject src : sources) {
            if (hasContent(src, "xtj_analysis")) {
                String analysis = "";
                for (JsonObject s : sources) {
                    analysis = PaperJsonUtils.firstNonEmpty(analysis, getText(s, "xtj_analysis").trim());
                }
                // hasContent can be true while getText yields blank, for example a type-3 object
                // whose content entries have no text; that case falls back to "question_analysis".
                if (TextUtils.isEmpty(analysis)) {
                    for (JsonObject s : sources) {
                        analysis = PaperJsonUtils.firstNonEmpty(analysis, getText(s, "question_analysis").trim());
                    }
                }
                if (!TextUtils.isEmpty(analysis)) {
                    return new AnswerResult(false, analysis);
                }
                break;
            }
        }
        // Reached when no standard answer exists and either no source has xtj content or both
        // analysis searches came up blank.
        return new AnswerResult(true, "");
    }

    @NonNull
    public static String getAnalysisText(@NonNull JsonObject question) {
        return getAnalysis(question).trim();
    }

    /**
     * Reads only the question's own "answer_ideas" array, not info or examInfo. Returns the first
     * object's primitive "content" that is non-empty, untrimmed, so whitespace-only content is
     * accepted.
     */
    @NonNull
    public static String getAnswerIdea(@NonNull JsonObject question) {
        JsonElement ideasEl = question.get("answer_ideas");
        if (ideasEl == null || !ideasEl.isJsonArray()) {
            return "";
        }
        for (JsonElement e : ideasEl.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonElement ce = e.getAsJsonObject().get("content");
            if (ce != null && !ce.isJsonNull() && ce.isJsonPrimitive()) {
                String s = ce.getAsString();
                if (!s.isEmpty()) {
                    return s;
                }
            }
        }
        return "";
    }

    /**
     * Within each source, the order is question_analysis, then standard_answer, then
     * question_answer (placeholders dropped). Sources are folded in getAnswerSources order, and
     * xtj analysis is used only if all of that is blank.
     */
    @NonNull
    public static String getAnalysisFallback(@NonNull JsonObject question) {
        String s = "";
        for (JsonObject src : getAnswerSources(question)) {
            s = PaperJsonUtils.firstNonEmpty(
                    s,
                    PaperJsonUtils.firstNonEmpty(
                            getText(src, "question_analysis").trim(),
                            QuestionUtils.getStringField(src, "standard_answer"),
                            getQuestionAnswer(src)
                    )
            );
        }
        if (!TextUtils.isEmpty(s.trim())) {
            return s.trim();
        }
        // s is blank here, so this pass decides the result alone.
        for (JsonObject src : getAnswerSources(question)) {
            s = PaperJsonUtils.firstNonEmpty(s, getText(src, "xtj_analysis").trim());
        }
        return s.trim();
    }

    /**
     * Missing or null "question_content" goes straight to the stem keys. A primitive is returned
     * as is, even when empty, without falling back.
     */
    @NonNull
    public static String getQuestionContent(@NonNull JsonObject questionData) {
        if (!questionData.has("question_content") || questionData.get("question_content").isJsonNull()) {
            return getStemText(questionData);
        }
        JsonElement qc = questionData.get("question_content");
        if (qc.isJsonPrimitive()) {
            try {
                return qc.getAsString();
            } catch (Exception e) {
                return qc.toString();
            }
        }
        if (qc.isJsonObject()) {
            JsonObject o = qc.getAsJsonObject();
            int type = getIntOrDefault(o.get("type"), 0);
            String text = getStringOrEmpty(o, "text");
            // A type-2 object whose text is an http(s) URL becomes an img tag with the text as
            // given. Other types, or non-URL text, are returned as plain text.
            if (type == 2 && isHttpUrl(text)) {
                return "<img src=\"" + text + "\"/>";
            }
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
            if (o.has("content") && o.get("content").isJsonArray()) {
                String fromContent = getContentText(o.getAsJsonArray("content"));
                if (!TextUtils.isEmpty(fromContent)) {
                    return fromContent;
                }
            }
        }
        // Reached for arrays and for objects with no text and no usable content array.
        return getStemText(questionData);
    }

    /**
     * Passes seven candidate keys, in this order, to PaperJsonUtils.firstNonEmpty.
     */
    @NonNull
    public static String getStemText(@NonNull JsonObject questionData) {
        return PaperJsonUtils.firstNonEmpty(
                QuestionUtils.getStringField(questionData, "stem"),
                QuestionUtils.getStringField(questionData, "question_stem"),
                QuestionUtils.getStringField(questionData, "desc"),
                QuestionUtils.getStringField(questionData, "question_desc"),
                QuestionUtils.getStringField(questionData, "name"),
                QuestionUtils.getStringField(questionData, "title"),
                QuestionUtils.getStringField(questionData, "question_text")
        );
    }

    /**
     * Key order video_url, url, src, play_url. The result is trimmed, and may be "" when every key
     * is absent.
     */
    @NonNull
    public static String getVideoPlayUrl(@NonNull JsonObject o) {
        String u = getStringOrEmpty(o, "video_url");
        if (!TextUtils.isEmpty(u)) {
            return u.trim();
        }
        u = getStringOrEmpty(o, "url");
        if (!TextUtils.isEmpty(u)) {
            return u.trim();
        }
        u = getStringOrEmpty(o, "src");
        if (!TextUtils.isEmpty(u)) {
            return u.trim();
        }
        u = getStringOrEmpty(o, "play_url");
        return u == null ? "" : u.trim();
    }

    /**
     * Same keys as getVideoPlayUrl but "url" comes first: for {"url":"a","video_url":"b"} this
     * returns "a" while getVideoPlayUrl returns "b".
     */
    @NonNull
    public static String getPlayUrl(@NonNull JsonObject o) {
        String u = getStringOrEmpty(o, "url");
        if (!TextUtils.isEmpty(u)) {
            return u.trim();
        }
        u = getStringOrEmpty(o, "video_url");
        if (!TextUtils.isEmpty(u)) {
            return u.trim();
        }
        u = getStringOrEmpty(o, "src");
        if (!TextUtils.isEmpty(u)) {
            return u.trim();
        }
        u = getStringOrEmpty(o, "play_url");
        return u == null ? "" : u.trim();
    }

    /**
     * Joins the text of object entries with no separator. Non-objects and entries with empty text
     * are skipped.
     */
    @NonNull
    public static String getContentText(@Nullable JsonArray contentArray) {
        if (contentArray == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (JsonElement childEl : contentArray) {
            if (!childEl.isJsonObject()) {
                continue;
            }
            JsonObject child = childEl.getAsJsonObject();
            String text = getStringOrEmpty(child, "text");
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            // A missing or unparseable type stays 0, so the entry is appended as plain text.
            int type = 0;
            if (child.has("type") && !child.get("type").isJsonNull()) {
                try {
                    type = child.get("type").getAsInt();
                } catch (Exception ignored) {
                }
            }
            // Unlike isHttpUrl, the text is not trimmed first, so a URL with leading spaces is
            // appended as text.
            if (type == 2 && (text.startsWith("http://") || text.startsWith("https://"))) {
                sb.append("<img src=\"").append(text).append("\"/>");
            } else {
                sb.append(text);
            }
        }
        return sb.toString();
    }

    /**
     * Adds at most one string for this element, then recurses into its "list" and "materials"
     * arrays. Nested texts therefore follow the parent's own text, with no depth limit beyond the
     * JSON nesting.
     */
    public static void collectText(@Nullable JsonElement itemEl, @NonNull List<String> out) {
        if (itemEl == null || itemEl.isJsonNull()) {
            return;
        }
        String direct = "";
        if (itemEl.isJsonPrimitive()) {
            try {
                direct = itemEl.getAsString();
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(direct)) {
                out.add(direct);
            }
            return;
        }
        if (!itemEl.isJsonObject()) {
            return;
        }
        JsonObject o = itemEl.getAsJsonObject();
        // Candidate keys in priority order; a primitive "content" is taken here, while an array
        // "content" is handled just below.
        direct = PaperJsonUtils.firstNonEmpty(
                getStringOrEmpty(o, "text"),
                getStringOrEmpty(o, "content"),
                getStringOrEmpty(o, "material_content"),
                getStringOrEmpty(o, "html"),
                getStringOrEmpty(o, "body"),
                getStringOrEmpty(o, "value"),
                getStringOrEmpty(o, "title"),
                getStringOrEmpty(o, "name")
        );
        // The content array is read only when all eight string keys were empty.
        if (TextUtils.isEmpty(direct) && o.has("content") && o.get("content").isJsonArray()) {
            direct = getContentText(o.getAsJsonArray("content"));
        }
        if (!TextUtils.isEmpty(direct)) {
            out.add(direct);
        }
        if (o.has("list") && o.get("list").isJsonArray()) {
            collectTexts(o.get("list"), out);
        }
        if (o.has("materials") && o.get("materials").isJsonArray()) {
            collectTexts(o.get("materials"), out);
        }
    }

    /**
     * If any source passes hasContent for xtj analysis, only xtj text is returned, possibly "".
     * Otherwise question_analysis is preferred over xtj. Results are not trimmed.
     */
    @NonNull
    public static String getAnalysis(@NonNull JsonObject question) {
        List<JsonObject> sources = getAnswerSources(question);
        String useXtjOnly = "";
        for (JsonObject src : sources) {
            if (hasContent(src, "xtj_analysis")) {
                for (JsonObject s : sources) {
                    useXtjOnly = PaperJsonUtils.firstNonEmpty(useXtjOnly, getText(s, "xtj_analysis"));
                }
                return useXtjOnly;
            }
        }
        String questionOnly = "";
        for (JsonObject src : sources) {
            questionOnly = PaperJsonUtils.firstNonEmpty(questionOnly, getText(src, "question_analysis"));
        }
        String xtjOnly = "";
        for (JsonObject src : sources) {
            xtjOnly = PaperJsonUtils.firstNonEmpty(xtjOnly, getText(src, "xtj_analysis"));
        }
        return PaperJsonUtils.firstNonEmpty(questionOnly, xtjOnly);
    }

    /**
     * A primitive gives its string form. An object gives an img tag for a type-2 URL, else "text",
     * else its content array joined, else html/body/value. Arrays and missing keys give "".
     */
    @NonNull
    public static String getText(@NonNull JsonObject h, @NonNull String key) {
        if (!h.has(key) || h.get(key).isJsonNull()) {
            return "";
        }
        JsonElement el = h.get(key);
        if (el.isJsonPrimitive()) {
            try {
                return el.getAsString();
            } catch (Exception e) {
                return el.toString();
            }
        }
        if (el.isJsonObject()) {
            JsonObject o = el.getAsJsonObject();
            int type = getIntOrDefault(o.get("type"), 0);
            String text = getStringOrEmpty(o, "text");
            if (type == 2 && isHttpUrl(text)) {
                return "<img src=\"" + text + "\"/>";
            }
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
            // A content array is returned even if it joins to "", so html, body and value are not
            // consulted in that case.
            if (o.has("content") && o.get("content").isJsonArray()) {
                return getContentText(o.getAsJsonArray("content"));
            }
            return PaperJsonUtils.firstNonEmpty(
                    getStringOrEmpty(o, "html"),
                    getStringOrEmpty(o, "body"),
                    getStringOrEmpty(o, "value")
            );
        }
        return "";
    }

    /**
     * Accepts an array or a single element; array items are handled one by one, so nested arrays
     * inside the array are skipped by collectText.
     */
    public static void collectTexts(@Nullable JsonElement arrayEl, @NonNull List<String> out) {
        if (arrayEl == null || arrayEl.isJsonNull()) {
            return;
        }
        if (arrayEl.isJsonArray()) {
            for (JsonElement itemEl : arrayEl.getAsJsonArray()) {
                collectText(itemEl, out);
            }
        } else {
            collectText(arrayEl, out);
        }
    }

    /**
     * All six keys are read in order and appended without removing duplicates, so the same text
     * under two keys appears twice.
     */
    public static void addMaterialsFrom(@NonNull JsonObject question, @NonNull List<String> out) {
        String[] keys = new String[]{
                "question_materials",
                "materials",
                "question_material",
                "exam_material",
                "material_list",
                "passage_materials"
        };
        for (String k : keys) {
            if (!question.has(k) || question.get(k).isJsonNull()) {
                continue;
            }
            collectTexts(question.get(k), out);
        }
    }

    /**
     * Reads both "total_question_videos" and "question_video" arrays; non-object entries are
     * skipped, and getPlayUrl picks each URL.
     */
    public static void addTotalQuestionVideos(
            @Nullable JsonObject o,
            @NonNull List<VideoItem> out,
            @NonNull HashSet<String> seen
    ) {
        if (o == null) {
            return;
        }
        String[] keys = new String[]{"total_question_videos", "question_video"};
        for (String key : keys) {
            if (!o.has(key) || o.get(key).isJsonNull() || !o.get(key).isJsonArray()) {
                continue;
            }
            for (JsonElement vEl : o.getAsJsonArray(key)) {
                if (!vEl.isJsonObject()) {
                    continue;
                }
                addUrlVideo(vEl.getAsJsonObject(), out, seen);
            }
        }
    }

    /**
     * Deduplicates on the trimmed URL, since getPlayUrl trims. seen.add returns false for a
     * repeat, which drops the later copy and keeps the first cover.
     */
    public static void addUrlVideo(
            @NonNull JsonObject vo,
            @NonNull List<VideoItem> out,
            @NonNull HashSet<String> seen
    ) {
        String url = getPlayUrl(vo);
        if (TextUtils.isEmpty(url) || !seen.add(url)) {
            return;
        }
        // Tries four cover keys; "thumb_url" is accepted here but not in addVideoUrlVideo.
        String cover = PaperJsonUtils.firstNonEmpty(
                getStringOrEmpty(vo, "cover_url"),
                getStringOrEmpty(vo, "coverUrl"),
                getStringOrEmpty(vo, "thumb_url"),
                getStringOrEmpty(vo, "video_cover_url")
        );
        if (TextUtils.isEmpty(cover)) {
            cover = null;
        } else {
            cover = cover.trim();
        }
        out.add(new VideoItem(url.trim(), cover));
    }

    /**
     * Returns silently unless "relation_video" is an array; entries go through addVideoUrlVideo.
     */
    public static void addRelationVideos(
            @Nullable JsonObject o,
            @NonNull List<VideoItem> out,
            @NonNull HashSet<String> seen
    ) {
        if (o == null
                || !o.has("relation_video")
                || o.get("relation_video").isJsonNull()
                || !o.get("relation_video").isJsonArray()) {
            return;
        }
        for (JsonElement vEl : o.getAsJsonArray("relation_video")) {
            if (!vEl.isJsonObject()) {
                continue;
            }
            addVideoUrlVideo(vEl.getAsJsonObject(), out, seen);
        }
    }

    /**
     * Same as addUrlVideo except the URL comes from getVideoPlayUrl and only three cover keys are
     * tried.
     */
    public static void addVideoUrlVideo(
            @NonNull JsonObject vo,
            @NonNull List<VideoItem> out,
            @NonNull HashSet<String> seen
    ) {
        String url = getVideoPlayUrl(vo);
        if (TextUtils.isEmpty(url) || !seen.add(url)) {
            return;
        }
        String cover = PaperJsonUtils.firstNonEmpty(
                getStringOrEmpty(vo, "cover_url"),
                getStringOrEmpty(vo, "coverUrl"),
                getStringOrEmpty(vo, "video_cover_url")
        );
        if (TextUtils.isEmpty(cover)) {
            cover = null;
        } else {
            cover = cover.trim();
        }
        out.add(new VideoItem(url.trim(), cover));
    }

    /**
     * The order is question, info, question.examInfo, info.examInfo, giving one to four entries.
     * Callers fold values in this order, so earlier sources take precedence.
     */
    @NonNull
    public static ArrayList<JsonObject> getAnswerSources(@NonNull JsonObject question) {
        @NonNull
        ArrayList<JsonObject> sources = new ArrayList<>(4);
        JsonObject info = getInfoObject(question);
        sources.add(question);
        if (info != null) {
            sources.add(info);
        }
        addExamInfo(sources, question);
        addExamInfo(sources, info);
        return sources;
    }

    /**
     * Appends holder.examInfo only when holder is non-null and examInfo is a JSON object;
     * otherwise out is left unchanged.
     */
    public static void addExamInfo(@NonNull ArrayList<JsonObject> out, @Nullable JsonObject holder) {
        if (holder == null
                || !holder.has("examInfo")
                || holder.get("examInfo").isJsonNull()
                || !holder.get("examInfo").isJsonObject()) {
            return;
        }
        out.add(holder.getAsJsonObject("examInfo"));
    }

    /**
     * Decides whether a field has any content, using rules looser than getText: an object can pass
     * here while getText still returns blank.
     */
    public static boolean hasContent(@NonNull JsonObject holder, @NonNull String key) {
        if (!holder.has(key) || holder.get(key).isJsonNull()) {
            return false;
        }
        JsonElement el = holder.get(key);
        if (el.isJsonPrimitive()) {
            try {
                return !TextUtils.isEmpty(el.getAsString().trim());
            } catch (Exception ignored) {
                return false;
            }
        }
        if (!el.isJsonObject()) {
            return false;
        }
        JsonObject o = el.getAsJsonObject();
        int type = getIntOrDefault(o.get("type"), 0);
        String text = getStringOrEmpty(o, "text").trim();
        // Types 0–2 need non-blank text. Type 3 needs only a non-empty content array:
        // {"type":3,"content":[{}]} passes even with no text. Other cases fall through to html,
        // body and value.
        if (type == 0 || type == 1 || type == 2) {
            if (!TextUtils.isEmpty(text)) {
                return true;
            }
        }
        if (type == 3 && o.has("content") && o.get("content").isJsonArray()
                && o.getAsJsonArray("content").size() > 0) {
            return true;
        }
        return !TextUtils.isEmpty(PaperJsonUtils.firstNonEmpty(
                getStringOrEmpty(o, "html"),
                getStringOrEmpty(o, "body"),
                getStringOrEmpty(o, "value")
        ));
    }

    public static boolean isHttpUrl(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String u = url.trim();
        return u.startsWith("http://") || u.startsWith("https://");
    }

    /**
     * Numbers use getAsInt and strings are parsed after trimming: "2" and " 2 " give 2, while
     * "abc", objects and arrays give defaultValue.
     */
    public static int getIntOrDefault(@Nullable JsonElement typeEl, int defaultValue) {
        if (typeEl == null || typeEl.isJsonNull()) {
            return defaultValue;
        }
        try {
            if (typeEl.isJsonPrimitive()) {
                return typeEl.getAsJsonPrimitive().isNumber()
                        ? typeEl.getAsInt()
                        : Integer.parseInt(typeEl.getAsString().trim());
            }
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    /**
     * Never returns null: missing keys, JSON null, objects and arrays all give "", and a primitive
     * gives its string form.
     */
    @NonNull
    public static String getStringOrEmpty(@Nullable JsonObject o, @NonNull String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement el = o.get(key);
        if (el.isJsonPrimitive()) {
            try {
                return el.getAsString();
            } catch (Exception e) {
                return el.toString();
            }
        }
        return "";
    }
}
