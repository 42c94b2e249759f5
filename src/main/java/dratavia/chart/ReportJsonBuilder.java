/*
 * Builds a Gson JSON object that names an exam category and up to three keypoint groups, and
 * spreads a fixed total of 20 questions across those groups. buildExamSummary wraps the array from
 * buildKeypointItems. That array uses the item's own keypoints when the item has no children, and
 * otherwise its last three children. buildKeypointArray copies the keypoint strings and drops
 * nulls.
 */
package dratavia.chart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrarix.module_bean.written.DrataViaKeypointAnalysis;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class ReportJsonBuilder {
    
    /**
     * The question_count values in one built array add up to this total.
     */
    public static final int TOTAL_QUESTION_COUNT = 20;
    
    @NonNull
    public static JsonObject buildExamSummary(@NonNull String examCategory,
                                              @NonNull String examChildCategory,
                                              @NonNull String subjectCategory,
                                              @NonNull DrataViaKeypointAnalysis item) {
        JsonObject examSummary = new JsonObject();
        examSummary.addProperty("exam_category", examCategory);
        examSummary.addProperty("exam_child_category", examChildCategory);
        examSummary.addProperty("subject_category", subjectCategory);
        examSummary.add("top_three_keypoint", buildKeypointItems(item));
        return examSummary;
    }
    
    @NonNull
    public static JsonArray buildKeypointItems(@NonNull DrataViaKeypointAnalysis item) {
        JsonArray result = new JsonArray();

        List<DrataViaKeypointAnalysis> children = item.getChild_keypoints();
        if (children == null || children.isEmpty()) {
            JsonObject entry = new JsonObject();
            entry.add("question_keypoint_list", buildKeypointArray(item.getKeypoints()));
            entry.addProperty("xtj_difficulty_level", 0);
            entry.addProperty("question_count", TOTAL_QUESTION_COUNT);
            result.add(entry);
            return result;
        }

        int size = children.size();
        // Only the last three children are used: with five children, startIndex is 2, and children
        // 2, 3 and 4 are emitted in that order.
        int keep = Math.min(3, size);
        int startIndex = size - keep;
        // Splitting 20 over three groups gives a base of 6 and a remainder of 2; splitting it over
        // two gives 10 and 0.
        int base = keep > 0 ? (TOTAL_QUESTION_COUNT / keep) : TOTAL_QUESTION_COUNT;
        int remainder = keep > 0 ? (TOTAL_QUESTION_COUNT % keep) : 0;

        for (int i = 0; i < keep; i++) {
            DrataViaKeypointAnalysis child = children.get(startIndex + i);
            JsonObject entry = new JsonObject();
            entry.add("question_keypoint_list", buildKeypointArray(child.getKeypoints()));
            entry.addProperty("xtj_difficulty_level", 0);
            // The first emitted entry takes the remainder, so three groups get 8, 6 and 6, which
            // add up to 20.
            int count = base + (i == 0 ? remainder : 0);
            entry.addProperty("question_count", count);
            result.add(entry);
        }

        return result;
    }
    
    @NonNull
    public static JsonArray buildKeypointArray(@Nullable List<String> keypoints) {
        JsonArray array = new JsonArray();
        if (keypoints != null) {
            for (String point : keypoints) {
                if (point != null) {
                    array.add(point);
                }
            }
        }
        return array;
    }
}
