/*
 * Decides how a practice or test question page lays out and which answer, analysis and export
 * controls appear, as static functions over question JSON, route strings and flags.
 * getContentLayoutMode classifies a question through QuestionUtils type checks and
 * hasSheetOptions. buildAnalysisFlags reads a payload into an AnalysisFlags holder, and the should
 * methods combine caller-supplied flags. Several decisions treat a reviewName or testType exactly
 * matching a label in isKnownReviewType as permission to show answers or analysis. No state is
 * kept between calls.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * 练习/测试页的界面判定：题干区模式、答案与解析的显示条件、导出按钮等。
 */
public final class PracticeTestUiRole {

    /**
     * Result of getContentLayoutMode; MODULE_INTRO covers both a null question and one that
     * QuestionUtils.hasShortQuestionId flags.
     */
    public enum ContentLayoutMode {
        MODULE_INTRO,
        /** 选择题，选项随题干展示 */
        OBJECTIVE_INLINE_OPTIONS,
        /** 选择题，有选项且带材料 */
        OBJECTIVE_OPTIONS_IN_SHEET,
        FILL_BLANK,
        SUBJECTIVE_TEXT
    }

    /**
     * Checks run in a fixed order: subjective wins over fill-in-blank, which wins over choice. A
     * choice question with options and materials takes OBJECTIVE_OPTIONS_IN_SHEET before the
     * inline case, and a type matching none of the checks also falls back to SUBJECTIVE_TEXT.
     */
    @NonNull
    public static ContentLayoutMode getContentLayoutMode(@Nullable JsonObject q) {
        if (q == null) {
            return ContentLayoutMode.MODULE_INTRO;
        }
        if (QuestionUtils.hasShortQuestionId(q)) {
            return ContentLayoutMode.MODULE_INTRO;
        }
        int questionType = QuestionUtils.getQuestionType(q);
        if (QuestionUtils.isSubjectiveType(questionType)) {
            return ContentLayoutMode.SUBJECTIVE_TEXT;
        }
        if (QuestionUtils.isFillInBlankType(questionType)) {
            return ContentLayoutMode.FILL_BLANK;
        }
        if (QuestionUtils.isChoiceType(questionType) && hasSheetOptions(q)) {
            return ContentLayoutMode.OBJECTIVE_OPTIONS_IN_SHEET;
        }
        if (QuestionUtils.isChoiceType(questionType)) {
            return ContentLayoutMode.OBJECTIVE_INLINE_OPTIONS;
        }
        return ContentLayoutMode.SUBJECTIVE_TEXT;
    }

    /**
     * reviewName 含「考场」。
     */
    public static boolean isExamReview(@Nullable String reviewName) {
        // Null and empty strings give false, so contains is never called on null.
        return !TextUtils.isEmpty(reviewName) && reviewName.contains("考场");
    }

    /** reviewName 含「强化练习」。 */
    public static boolean isIntensivePractice(@Nullable String reviewName) {
        return !TextUtils.isEmpty(reviewName) && reviewName.contains("强化练习");
    }

    /**
     * Exact, whitespace-sensitive match against five labels, so a value with surrounding spaces is
     * not recognised; null and empty return false.
     */
    public static boolean isKnownReviewType(@Nullable String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return "专项练习".equals(value)
                || "专项考试".equals(value)
                || "每日一练".equals(value)
                || "最新时政".equals(value)
                || "历年试卷".equals(value);
    }

    /**
     * getContentLayoutMode does not call this; it uses QuestionUtils.isChoiceType instead.
     */
    public static boolean isChoiceType(int questionType) {
        return questionType >= 4;
    }

    /**
     * Filled by buildAnalysisFlags; every field starts false, which is also the result for a null
     * payload.
     */
    public static final class AnalysisFlags {
        public boolean showAnalysis;
        public boolean hasAnswerMode;
        public boolean answerModeExam;
    }

    /**
     * 读取 {@code hide_analysis}，为 0 时再读 {@code hideAnalysis}。
     */
    public static int getHideAnalysisFlag(@Nullable JsonObject payload) {
        if (payload == null) {
            return 0;
        }
        int h = PaperJsonUtils.findIntValue(payload, "hide_analysis");
        // A nonzero hide_analysis wins even if hideAnalysis disagrees; a null payload reads as 0,
        // meaning not hidden.
        return h != 0 ? h : PaperJsonUtils.findIntValue(payload, "hideAnalysis");
    }

    @NonNull
    public static AnalysisFlags buildAnalysisFlags(@Nullable JsonObject payload,
                                                   @Nullable String routeReviewName,
                                                   @Nullable String routeTestType,
                                                   int routeExamMode) {
        AnalysisFlags flags = new AnalysisFlags();
        if (payload == null) {
            return flags;
        }
        String reviewId = PaperJsonUtils.findStringValue(payload, "review_id", "reviewId", "paper_review_id");
        String reviewName = PaperJsonUtils.findStringValue(payload, "review_name");
        int pageType = PaperJsonUtils.findIntValue(payload, "page_type");
        int examMode = PaperJsonUtils.findIntValue(payload, "exam_mode");
        // A non-empty review_id alone turns analysis on and, when answer_mode is nonzero, records
        // it; answer_mode 1 marks the exam variant.
        if (!TextUtils.isEmpty(reviewId)) {
            flags.showAnalysis = true;
            int answerMode = PaperJsonUtils.findIntValue(payload, "answer_mode");
            if (answerMode != 0) {
                flags.hasAnswerMode = true;
                flags.answerModeExam = answerMode == 1;
            }
        }
        // A hide flag of 1 overrides the review_id result and returns before the route checks can
        // turn analysis back on; hasAnswerMode and answerModeExam keep their values.
        if (getHideAnalysisFlag(payload) == 1) {
            flags.showAnalysis = false;
            return flags;
        }
        String typeTrim = routeReviewName == null ? "" : routeReviewName.trim();
        String testTypeTrim = routeTestType == null ? "" : routeTestType.trim();
        // The literal "undefined", in any case, is treated like a missing route reviewName.
        boolean reviewTypeEmpty = TextUtils.isEmpty(typeTrim) || "undefined".equalsIgnoreCase(typeTrim);
        boolean testTypeEmpty = TextUtils.isEmpty(testTypeTrim);
        // With neither route value set and page type 4 or 1 or no review_id, analysis is shown
        // unless review_name contains 考场 and the exam mode is 1. A nonzero routeExamMode overrides
        // exam_mode, and this block never clears an earlier true. Example: no review_id, empty
        // routes, review_name 考场模拟, routeExamMode 0, exam_mode 1 leaves showAnalysis false.
        if (reviewTypeEmpty
                && testTypeEmpty
                && (pageType == 4 || pageType == 1 || TextUtils.isEmpty(reviewId))) {
            boolean isExamMode = !TextUtils.isEmpty(reviewName) && reviewName.contains("考场");
            int effectiveExamMode = routeExamMode != 0 ? routeExamMode : examMode;
            if (!isExamMode || effectiveExamMode != 1) {
                flags.showAnalysis = true;
            }
        }
        return flags;
    }

    /**
     * The answer is shown only when inferMode is on, the entry is not in exam mode, and the server
     * allows it or either label is known; every other combination hides it. Example: inferMode
     * true, entryIsExamMode false, server false, testType 每日一练 returns false.
     */
    public static boolean shouldHideAnswer(boolean inferMode, boolean entryIsExamMode,
                                           boolean showAnswerConditionFromServer,
                                           @Nullable String reviewName,
                                           @Nullable String testType) {
        boolean allowInPracticeExamEntry = inferMode && !entryIsExamMode;
        boolean serverOrKnown = showAnswerConditionFromServer
                || isKnownReviewType(reviewName)
                || isKnownReviewType(testType);
        return !allowInPracticeExamEntry || !serverOrKnown;
    }

    /**
     * A zero hide flag never hides. With the flag set, known labels and page types 4 or 1 still
     * exempt the page, and otherwise analysis is hidden only if both conditions hold and
     * hasAnalysisFlag is not 2.
     */
    public static boolean shouldHideAnalysis(int hideFlag,
                                             @Nullable String routeReviewName,
                                             @Nullable String routeTestType,
                                             int pageType,
                                             boolean showAnswerCondition,
                                             boolean analysisModeAvailable,
                                             int hasAnalysisFlag) {
        if (hideFlag == 0) {
            return false;
        }
        if (isKnownReviewType(routeReviewName) || isKnownReviewType(routeTestType)) {
            return false;
        }
        if (pageType == 4 || pageType == 1) {
            return false;
        }
        return showAnswerCondition && analysisModeAvailable && hasAnalysisFlag != 2;
    }

    /**
     * 是否展示导出按钮。
     */
    public static boolean shouldShowExport(boolean configVisible,
                                           @Nullable String handoutsId,
                                           int rawPageType) {
        if (!configVisible) {
            return false;
        }
        // Any non-empty handoutsId hides the button regardless of page type, and page type 6 hides
        // it as well.
        if (!TextUtils.isEmpty(handoutsId)) {
            return false;
        }
        return rawPageType != 6;
    }

    /**
     * 是否展示「解析」按钮。
     */
    public static boolean shouldShowAnalysisButton(boolean examOnlyView, boolean inferMode,
                                                   boolean serverShowFlag,
                                                   @Nullable String reviewName,
                                                   @Nullable String testType) {
        // examOnlyView or inferMode suppresses the button before the server flag or labels are
        // consulted.
        if (examOnlyView || inferMode) {
            return false;
        }
        return serverShowFlag
                || isKnownReviewType(reviewName)
                || isKnownReviewType(testType);
    }

    public static boolean isUnsupported(@Nullable JsonObject q) {
        return false;
    }

    /**
     * Repeats the first two checks of getContentLayoutMode, so this is true exactly when that
     * method does not return MODULE_INTRO.
     */
    public static boolean hasQuestion(@Nullable JsonObject q) {
        return q != null && !QuestionUtils.hasShortQuestionId(q);
    }

    /**
     * 有选项且带材料。
     */
    public static boolean hasSheetOptions(@Nullable JsonObject q) {
        // Materials are collected into a fresh list by QuestionPayloadHelper.getQuestionMaterials
        // only to test emptiness.
        return q != null && QuestionUtils.hasOptions(q)
                && !QuestionPayloadHelper.getQuestionMaterials(q).isEmpty();
    }

    /** TAB 文案：有材料时按选中 tab 返回「材料/问题」，否则为题型名 */
    @NonNull
    public static String getBottomTabLabel(@Nullable JsonObject q, boolean hasMaterial, int tabMode) {
        if (q == null) {
            return "";
        }
        // With materials, tab modes other than 0 and 1 fall through to the question type label; a
        // null question gives "" even when hasMaterial is set.
        if (hasMaterial) {
            if (tabMode == 0) {
                return "材料";
            }
            if (tabMode == 1) {
                return "问题";
            }
        }
        return QuestionUtils.getQuestionTypeLabel(q);
    }

    /** 存在至少一份材料页且题干非空 */
    public static boolean hasPagesAndStem(@NonNull List<String> materialPages, boolean hasStem) {
        return !materialPages.isEmpty() && hasStem;
    }
}
