/*
 * Reads question data out of Gson JsonObjects tolerantly: the accessors turn a missing, null or
 * wrongly typed field into "" or 0 instead of throwing. The question type is read from a nested
 * "info" object first and from the top level second. That numeric type drives the category checks,
 * the label bound to a TextView, and whether a question counts as having options or requiring an
 * answer. Questions whose question_id has one or two characters are treated as having neither.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.valrelia.starway.R;

public final class QuestionUtils {

    public static void updateExpandIcon(@Nullable ImageView ivExpand, boolean collapsed) {
        if (ivExpand == null) return;
        // Shows the expand drawable while collapsed and the collapse drawable otherwise; a null
        // view is ignored.
        ivExpand.setImageResource(collapsed ? R.drawable.ic_practice_objective_sheet_expand : R.drawable.ic_practice_objective_sheet_collapse);
    }

    public static void bindQuestionType(@Nullable TextView tvQuestionType, @Nullable JsonObject question) {
        // The view is hidden when no label can be derived, for example a null question, or type 0
        // with no question_type_str.
        if (tvQuestionType == null) return;
        String label = getQuestionTypeLabel(question);
        if (TextUtils.isEmpty(label)) {
            tvQuestionType.setVisibility(View.GONE);
        } else {
            tvQuestionType.setText(label);
            tvQuestionType.setVisibility(View.VISIBLE);
        }
    }

    public static boolean isFillInBlankType(int questionType) {
        // Type 4 is the one that getQuestionTypeLabel names 填空题.
        return questionType == 4;
    }

    /**
     * question_id 非空且长度 <= 2
     */
    public static boolean hasShortQuestionId(@Nullable JsonObject question) {
        if (question == null) return false;
        // getStringField also converts numeric ids: id 12 gives "12", which counts as short, while
        // 123 gives "123", which does not.
        String id = getStringField(question, "question_id");
        return !TextUtils.isEmpty(id) && id.length() <= 2;
    }

    public static boolean isChoiceType(int questionType) {
        // Types 1 to 3 are the choice-like ones and 5 and up are subjective, so type 4 falls in
        // neither group.
        return questionType >= 1 && questionType <= 3;
    }

    public static boolean isSubjectiveType(int questionType) {
        return questionType >= 5;
    }

    @NonNull
    public static String getStringField(@Nullable JsonObject obj, @NonNull String field) {
        // The has and isJsonNull checks cover both an absent key and an explicit JSON null.
        if (obj == null || !obj.has(field) || obj.get(field).isJsonNull()) {
            return "";
        }

        // getAsString throws for objects and arrays, and those cases also become "".
        try {
            return obj.get(field).getAsString();
        } catch (Exception ignored) {
            return "";
        }
    }

    @NonNull
    public static String extractPlainText(@Nullable JsonArray arr) {
        if (arr == null) return "";

        StringBuilder sb = new StringBuilder();
        // Joins the fragments with no separator, skipping entries that are not objects and entries
        // whose chosen value is empty.
        for (JsonElement el : arr) {
            if (!el.isJsonObject()) continue;

            JsonObject jo = el.getAsJsonObject();
            // A missing or non-numeric type stays 0, which is handled like any type other than 2:
            // only "text" is read.
            int type = 0;

            if (jo.has("type") && !jo.get("type").isJsonNull()) {
                try {
                    type = jo.get("type").getAsInt();
                } catch (Exception ignored) {
                }
            }

            String value = "";
            if (type == 2) {
                // type 2 依次取 text、url、src
                value = getStringField(jo, "text");
                if (TextUtils.isEmpty(value)) {
                    value = getStringField(jo, "url");
                }
                if (TextUtils.isEmpty(value)) {
                    value = getStringField(jo, "src");
                }
            } else {
                value = getStringField(jo, "text");
            }

            if (TextUtils.isEmpty(value)) continue;
            sb.append(value);
        }

        return sb.toString();
    }

    @Nullable
    public static JsonObject getQuestionInfo(@NonNull JsonObject question) {
        // Returns null unless "info" is present as an object; a string or array stored under
        // "info" is ignored.
        if (!question.has("info") || question.get("info").isJsonNull() || !question.get("info").isJsonObject()) {
            return null;
        }
        return question.getAsJsonObject("info");
    }

    @NonNull
    public static String getOptionText(@Nullable JsonObject option) {
        if (option == null) {
            return "";
        }
        // A non-empty "text" wins. Otherwise a "content" array is flattened through
        // extractPlainText, and any other shape gives "".
        if (option.has("text") && !option.get("text").isJsonNull()) {
            String text = getStringField(option, "text");
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        if (option.has("content") && option.get("content").isJsonArray()) {
            return extractPlainText(option.getAsJsonArray("content"));
        }
        return "";
    }

    @NonNull
    public static String getQuestionId(@Nullable JsonObject question) {
        if (question == null || !question.has("question_id") || question.get("question_id").isJsonNull()) {
            return "";
        }
        JsonElement el = question.get("question_id");
        // Only primitives are accepted; a boolean primitive falls through to "".
        if (!el.isJsonPrimitive()) {
            return "";
        }
        JsonPrimitive prim = el.getAsJsonPrimitive();
        try {
            if (prim.isString()) {
                return prim.getAsString();
            }
            if (prim.isNumber()) {
                // A numeric id keeps the number's own toString form, so 7 becomes "7".
                return prim.getAsNumber().toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static int getQuestionType(@Nullable JsonObject question) {
        if (question == null) return 0;

        // info.question_type takes priority, but 0 there (missing or unparsable) falls back to the
        // top level. For example, info type "0" with top-level 3 gives 3.
        JsonObject info = getQuestionInfo(question);
        if (info != null) {
            int type = parseIntValue(info.get("question_type"));
            if (type != 0) return type;
        }

        return parseIntValue(question.has("question_type") ? question.get("question_type") : null);
    }

    public static int parseIntValue(@Nullable JsonElement el) {
        if (el == null || el.isJsonNull()) return 0;
        try {
            if (el.isJsonPrimitive()) {
                if (el.getAsJsonPrimitive().isNumber()) return el.getAsInt();
                if (el.getAsJsonPrimitive().isString()) {
                    String s = el.getAsString().trim();
                    // Numeric strings are parsed as doubles and truncated: "3" gives 3 and " 2.9 "
                    // gives 2.
                    if (!s.isEmpty()) return (int) Double.parseDouble(s);
                }
            }
            // Reached for blank strings, booleans and non-primitives. getAsInt either yields a
            // value (as for a one-element array) or throws, and a throw becomes 0.
            return el.getAsInt();
        } catch (Exception ignored) {
        }
        return 0;
    }

    public static boolean isAnswerRequired(@Nullable JsonObject question) {
        if (question == null) return false;
        // Short-id questions never require an answer. Otherwise types 2 and below 4 do not, so
        // types 4, 5, 6 and higher do.
        if (hasShortQuestionId(question)) return false;
        int type = getQuestionType(question);
        if (type == 2) return false;
        return type >= 4;
    }

    public static boolean hasOptions(@Nullable JsonObject question) {
        if (question == null) return false;
        if (hasShortQuestionId(question)) return false;
        int type = getQuestionType(question);
        // Only types 1 to 3 can have options, and getFirstOptions must also return a non-empty
        // array.
        if (!isChoiceType(type)) {
            return false;
        }
        JsonArray options = QuestionPayloadHelper.getFirstOptions(question);
        return options != null && options.size() > 0;
    }

    @NonNull
    public static String getQuestionTypeLabel(@Nullable JsonObject question) {
        if (question == null) return "";

        // An explicit question_type_str overrides the numeric mapping below.
        String raw = getStringField(question, "question_type_str");
        if (!TextUtils.isEmpty(raw)) {
            return raw;
        }

        int type = getQuestionType(question);
        if (type == 1) return "单选题";
        if (type == 2) return "多选题";
        if (type == 3) return "判断题";
        if (type == 4) return "填空题";
        if (type == 5) return "简答题";
        if (type == 6) return "论述题";

        // Any other positive type gets the generic subjective label. Zero or a negative type
        // yields "", which bindQuestionType hides.
        return type > 0 ? "主观题" : "";
    }
}
