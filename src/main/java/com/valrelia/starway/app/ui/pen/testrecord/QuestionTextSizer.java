/*
 * Maps a three-step font scale index (0, 1 or 2) to text sizes and renders question stems, options
 * and analysis text at those sizes. Every size lookup first passes the index through
 * clampFontScaleIndex, so any out-of-range value falls back to the default middle scale. Stem
 * content is either handed straight to a RichQuestionTextView or flattened into an HTML-like
 * string by toHtmlText and drawn by RichTextRenderer, after which the chosen sp size is re-applied
 * to the plain view and the TextView children of the mixed container. Image taps are routed
 * through an ImageClickListener that opens ImageViewerDialog.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrarix.module_bean.written.AnswerExplanationData;
import com.telrarix.module_bean.written.QuestionContentDTO;
import com.google.gson.JsonObject;
import com.valrelia.starway.R;
import com.valrelia.starway.app.widgets.RichQuestionTextView;

import java.util.List;

/**
 * Stateless helpers; each size table below is indexed by the clamped font scale index, so each one
 * needs exactly three entries.
 */
public final class QuestionTextSizer {
    public static final int[] TEXT_SIZE_DIMEN_IDS = new int[]{
            R.dimen.sp_13,
            R.dimen.sp_16,
            R.dimen.sp_20
    };

    public static final float[] STEM_SP_SIZES = new float[]{
            16f,
            18f,
            20f
    };

    public static final float[] OPTION_SP_SIZES = new float[]{
            13f,
            14f,
            16f
    };

    public static final float[] ANALYSIS_SP_SIZES = new float[]{
            16f,
            18f,
            20f
    };

    public static final float[] SMALL_SP_SIZES = new float[]{
            10f,
            11f,
            12f
    };

    /**
     * Used both as the starting scale and as the fallback for any index outside 0..2.
     */
    public static final int DEFAULT_FONT_SCALE_INDEX = 1;

    public static void applyDimenTextSize(@NonNull TextView textView, int fontScaleIndex) {
        // getDimension returns pixels already scaled for density, so the size is set in PX units
        // to avoid scaling it a second time as sp.
        int dimenId = TEXT_SIZE_DIMEN_IDS[clampFontScaleIndex(fontScaleIndex)];
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(dimenId));
    }

    public static void applyScaledTextSize(@Nullable TextView textView, int fontScaleIndex) {
        // Uses the base table (13, 16 or 20 sp), not the plain sizes used by
        // applyScaledTextSizeToAll; index 2 gives 20 sp here but 17 sp there.
        setTextSpSize(textView, getBaseSpSize(fontScaleIndex));
    }

    public static void applyScaledTextSizeToAll(@Nullable TextView textView,
                                                @Nullable LinearLayout mixedContainer,
                                                int fontScaleIndex) {
        float spSize = getPlainSpSize(fontScaleIndex);
        setTextSpSize(textView, spSize);
        setMixedChildrenTextSize(mixedContainer, spSize);
    }

    /**
     * Only direct children are resized; a TextView nested inside another layout in the container
     * keeps its size, and non-TextView children are skipped.
     */
    public static void setMixedChildrenTextSize(@Nullable LinearLayout mixedContainer, float spSize) {
        if (mixedContainer == null) {
            return;
        }
        for (int i = 0; i < mixedContainer.getChildCount(); i++) {
            View child = mixedContainer.getChildAt(i);
            if (child instanceof TextView) {
                setTextSpSize((TextView) child, spSize);
            }
        }
    }

    public static void setTextSpSize(@Nullable TextView textView, float spSize) {
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spSize);
        }
    }

    public static void renderQuestionPreview(@NonNull Activity activity,
                                             @NonNull LinearLayout optionContainer,
                                             @Nullable JsonObject question,
                                             int fontScaleIndex,
                                             @NonNull OptionRenderer.PreviewOpener previewOpener) {
        // A null question and a question without options are handled the same way: old option
        // views are removed and the container is hidden so no stale options remain.
        if (question == null) {
            optionContainer.removeAllViews();
            optionContainer.setVisibility(View.GONE);
            return;
        }
        if (!QuestionUtils.hasOptions(question)) {
            optionContainer.removeAllViews();
            optionContainer.setVisibility(View.GONE);
            return;
        }
        optionContainer.setVisibility(View.VISIBLE);
        OptionRenderer.renderQuestion(activity, optionContainer, question, fontScaleIndex, previewOpener);
    }

    public static void renderRawText(@NonNull Activity activity,
                                     @NonNull TextView plainTextView,
                                     @Nullable LinearLayout mixedTextContainer,
                                     @Nullable String content,
                                     int fontScaleIndex,
                                     @NonNull RichTextRenderer.ImageClickListener previewOpener,
                                     @NonNull String emptyText) {
        // With the plain formula, index 0 gives 15 sp, 1 gives 16 sp and 2 gives 17 sp.
        float plainSp = getPlainSpSize(fontScaleIndex);
        RichTextRenderer.renderRichText(
                activity,
                previewOpener,
                plainTextView,
                mixedTextContainer,
                content,
                emptyText,
                plainSp,
                0xFF323640
        );
        // Re-applies the size after rendering so the plain view and every TextView child the
        // renderer placed in the mixed container end up at plainSp.
        setTextSpSize(plainTextView, plainSp);
        setMixedChildrenTextSize(mixedTextContainer, plainSp);
    }

    public static void renderQuestionContent(@NonNull Activity activity,
                                             @NonNull TextView legacyStemView,
                                             @Nullable LinearLayout mixedStemContainer,
                                             @Nullable QuestionContentDTO content,
                                             int fontScaleIndex,
                                             @NonNull RichTextRenderer.ImageClickListener previewOpener,
                                             @NonNull String emptyText) {
        // Prefer the rich text view; fall back to HTML rendering when the text needs mixed or formula layout
        if (content != null && legacyStemView instanceof RichQuestionTextView) {
            // Clears any mixed-layout views left from an earlier render before the stem is shown
            // in the single rich view.
            if (mixedStemContainer != null) {
                mixedStemContainer.setVisibility(View.GONE);
                mixedStemContainer.removeAllViews();
            }
            legacyStemView.setVisibility(View.VISIBLE);
            float spSize = getPlainSpSize(fontScaleIndex);
            // A type 3 item list with entries goes to the rich view directly, with no HTML check.
            if (content.getType() == 3 && content.getContent() != null && !content.getContent().isEmpty()) {
                ((RichQuestionTextView) legacyStemView).setData(content);
                setTextSpSize(legacyStemView, spSize);
                return;
            }
            String htmlText = toHtmlText(content);
            if (!RichTextRenderer.needsMixedRendering(htmlText) && !LatexRenderer.hasFormula(htmlText)) {
                ((RichQuestionTextView) legacyStemView).setData(content);
                setTextSpSize(legacyStemView, spSize);
                return;
            }
        }
        // Reached when content is null, when the view is not a RichQuestionTextView, or when the
        // HTML needs mixed or formula layout; null content becomes an empty string here.
        renderRawText(activity, legacyStemView, mixedStemContainer, toHtmlText(content), fontScaleIndex, previewOpener, emptyText);
    }

    public static void renderRawStem(@NonNull Activity activity,
                                     @NonNull TextView plainStemView,
                                     @Nullable LinearLayout mixedStemContainer,
                                     @Nullable String htmlText,
                                     int fontScaleIndex,
                                     @NonNull RichTextRenderer.ImageClickListener previewOpener) {
        // Supplies a fixed empty-state text so stem callers need not pass one.
        renderRawText(activity, plainStemView, mixedStemContainer, htmlText, fontScaleIndex, previewOpener, "暂无题目");
    }

    public static void renderStemFromJson(@NonNull Activity activity,
                                          @NonNull TextView plainStemView,
                                          @Nullable LinearLayout mixedStemContainer,
                                          @Nullable JsonObject question,
                                          int fontScaleIndex,
                                          @NonNull RichTextRenderer.ImageClickListener previewOpener) {
        // A null question passes null content on to renderRawText.
        renderRawStem(activity, plainStemView, mixedStemContainer, question != null ? JsonTextHelper.getQuestionText(question) : null, fontScaleIndex, previewOpener);
    }

    @NonNull
    public static RichTextRenderer.ImageClickListener createPreviewOpener(@NonNull Activity activity) {
        // The listener holds a reference to the activity and opens the dialog at the tapped index
        // within the given path list.
        return (paths, index) -> openImagePreview(activity, paths, index);
    }

    @Nullable
    public static QuestionContentDTO pickAnalysisContent(@Nullable AnswerExplanationData data) {
        if (data == null) {
            return null;
        }
        // xtj_analysis takes priority; question_analysis is used only when the first has nothing
        // to show, and null is returned when neither does.
        if (hasDisplayableContent(data.getXtj_analysis())) {
            return data.getXtj_analysis();
        }
        if (hasDisplayableContent(data.getQuestion_analysis())) {
            return data.getQuestion_analysis();
        }
        return null;
    }

    public static boolean hasDisplayableContent(@Nullable QuestionContentDTO content) {
        if (content == null) {
            return false;
        }
        int type = content.getType();
        String text = content.getText();
        // For types 0, 1 and 2, and for unknown types, whitespace-only text counts as empty; a
        // type 3 entry counts once its item list is non-empty, whatever the items hold.
        if (type == 0 || type == 1 || type == 2) {
            return !TextUtils.isEmpty(text != null ? text.trim() : "");
        }
        if (type == 3) {
            return content.getContent() != null && !content.getContent().isEmpty();
        }
        return !TextUtils.isEmpty(text != null ? text.trim() : "");
    }

    @NonNull
    public static String toHtmlText(@Nullable QuestionContentDTO content) {
        if (content == null) {
            return "";
        }
        // For type 2 the text is used as an image source: text "a.png" yields <img src="a.png"/>,
        // and empty text yields "".
        if (content.getType() == 2) {
            String text = content.getText();
            return TextUtils.isEmpty(text) ? "" : "<img src=\"" + text + "\"/>";
        }
        // Items are joined with no separator; null items and items with empty text are dropped,
        // and type 2 items become img tags. A type 3 entry with an empty list falls through to its
        // plain text.
        if (content.getType() == 3 && content.getContent() != null && !content.getContent().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (QuestionContentDTO.ContentDTO item : content.getContent()) {
                if (item == null) {
                    continue;
                }
                if (item.getType() == 2) {
                    String text = item.getText();
                    if (!TextUtils.isEmpty(text)) {
                        builder.append("<img src=\"").append(text).append("\"/>");
                    }
                } else if (!TextUtils.isEmpty(item.getText())) {
                    builder.append(item.getText());
                }
            }
            return builder.toString();
        }
        return content.getText() != null ? content.getText() : "";
    }

    public static void openImagePreview(Activity activity, List paths, int index) {
        ImageViewerDialog.showImageDialog(activity, paths, index);
    }

    /**
     * Same sizes as getBaseSpSize: 13, 16 or 20 sp.
     */
    public static float getPrimarySpSize(int fontScaleIndex) {
        return getBaseSpSize(fontScaleIndex);
    }

    public static float getPlainSpSize(int fontScaleIndex) {
        // Derives the size from the index instead of a table: 0 becomes 15 sp, 1 becomes 16 sp and
        // 2 becomes 17 sp.
        return clampFontScaleIndex(fontScaleIndex) + 15f;
    }

    public static float getStemSpSize(int fontScaleIndex) {
        return STEM_SP_SIZES[clampFontScaleIndex(fontScaleIndex)];
    }

    /**
     * Headings share the stem sizes: 16, 18 or 20 sp.
     */
    public static float getHeadingSpSize(int fontScaleIndex) {
        return getStemSpSize(fontScaleIndex);
    }

    public static float getOptionSpSize(int fontScaleIndex) {
        return OPTION_SP_SIZES[clampFontScaleIndex(fontScaleIndex)];
    }

    public static float getAnalysisSpSize(int fontScaleIndex) {
        return ANALYSIS_SP_SIZES[clampFontScaleIndex(fontScaleIndex)];
    }

    public static float getSmallSpSize(int fontScaleIndex) {
        return SMALL_SP_SIZES[clampFontScaleIndex(fontScaleIndex)];
    }

    public static float getBaseSpSize(int fontScaleIndex) {
        // Builds a new array on each call; the values match the pixel dimens only by their names,
        // since those dimens are read from resources.
        return new float[]{13f, 16f, 20f}[clampFontScaleIndex(fontScaleIndex)];
    }

    // Indices outside 0..2 fall back to the default scale
    public static int clampFontScaleIndex(int fontScaleIndex) {
        // For example, -1 and 3 both give 1, while 0, 1 and 2 pass through unchanged.
        return (fontScaleIndex < 0 || fontScaleIndex > 2) ? DEFAULT_FONT_SCALE_INDEX : fontScaleIndex;
    }
}
