/*
 * Classifies subject and review names as composite subjects and maps review names and type codes
 * to display labels. Names are normalized by trimming, lower-casing and dropping spaces before
 * matching, which is why the set holds lower-case forms.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class SubjectCategoryUtils {
    public static final Set<String> COMPOSITE_SUBJECT_SET = new HashSet<>(Arrays.asList(
            "申论",
            "综合",
            "综应",
            "综a",
            "综b",
            "综c",
            "综d",
            "综e",
            "综合应用能力"
    ));

    /**
     * A composite subject category decides first. Otherwise the review name is checked by
     * substring, so a null or blank category can still match through the name.
     */
    public static boolean isCompositeReview(@Nullable String subjectCategory, @Nullable String reviewName) {
        if (isCompositeSubjectName(subjectCategory)) {
            return true;
        }
        String normalized = normalizeName(reviewName);
        if (normalized.isEmpty()) {
            return false;
        }
        return normalized.contains("申论")
                || normalized.contains("综应")
                || normalized.contains("综合应用");
    }

    public static boolean isCompositeSubjectName(@Nullable String subjectCategory) {
        if (subjectCategory == null) {
            return false;
        }
        String normalized = normalizeName(subjectCategory);
        if (normalized.isEmpty()) {
            return false;
        }
        if (COMPOSITE_SUBJECT_SET.contains(normalized)) {
            return true;
        }
        if (normalized.contains("申论")
                || normalized.contains("综应")
                || normalized.contains("综合应用")) {
            return true;
        }
        // Last rule: the normalized name contains 综合 plus any of the letters a to e anywhere. For
        // example, "综合 A" becomes "综合a" and matches.
        if (normalized.contains("综合")
                && (normalized.contains("a") || normalized.contains("b")
                || normalized.contains("c") || normalized.contains("d")
                || normalized.contains("e"))) {
            return true;
        }
        return false;
    }

    /**
     * Exact comparison on the raw value with no normalization, so " 申论" with a leading space gives
     * false.
     */
    public static boolean isShenlun(@Nullable String subjectCategory) {
        return "申论".equals(subjectCategory);
    }

    @NonNull
    public static String normalizeName(@Nullable String value) {
        if (value == null) {
            return "";
        }
        // After the trim, only ASCII spaces are removed; toLowerCase uses the default locale.
        return value.trim().toLowerCase().replace(" ", "");
    }

    @NonNull
    public static String getSpecialPracticeName(@Nullable String reviewName) {
        if (reviewName != null && reviewName.contains("专项智能练习")) {
            return "专项练习";
        }
        return "";
    }

    @NonNull
    public static String getReviewTypeName(int reviewType) {
        // Type codes other than 3 and 10 give an empty label.
        if (reviewType == 3) {
            return "历年试卷";
        }
        if (reviewType == 10) {
            return "最新时政";
        }
        return "";
    }
}
