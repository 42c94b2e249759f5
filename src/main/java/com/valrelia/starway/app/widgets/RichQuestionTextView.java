/*
 * Turns question content (styled text runs, fill-in blanks, blank underlines, and images or
 * formulas) into one Spannable shown by this TextView. setData builds a fresh
 * SpannableStringBuilder and hands each content item to appendContent, which styles text through
 * applyStyles and sends images to appendInlineImage. Each image becomes an object-replacement
 * character carrying an InlineImageSpan with an estimated size. The span fetches its bitmap with
 * Glide on first draw, resizes through applySize, and posts requestRedraw so the text is laid out
 * again. Formula images are centred in an enlarged line; other images start a new line and sit on
 * the bottom edge.
 */
package com.valrelia.starway.app.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.text.LineBreaker;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.telrarix.module_bean.written.QuestionContentDTO;
import com.valrelia.starway.app.ui.pen.testrecord.PracticeOptionImageHelper;
import com.valrelia.starway.app.ui.pen.testrecord.ImageUrlUtils;

import java.util.List;

/**
 * 富文本题目视图，支持文本样式、下划线填空与行内图片/公式
 */
public class RichQuestionTextView extends AppCompatTextView {

    /**
     * Held in sp, not px; initFromAttrs overwrites it with any android:textSize from XML before
     * applying it.
     */
    public float defaultTextSize = 16f;
    public int defaultTextColor = Color.parseColor("#323640");

    public RichQuestionTextView(Context context) {
        super(context);
        initFromAttrs(null);
    }

    public RichQuestionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFromAttrs(attrs);
    }

    public RichQuestionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttrs(attrs);
    }

    /**
     * Runs from every constructor after the field initializers, so the defaults above are already
     * set. The XML size arrives in px and is divided by scaledDensity so the SP call below
     * reproduces it, e.g. 48px at scaledDensity 3 becomes 16sp.
     */
    public final void initFromAttrs(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
            if (array.hasValue(0)) {
                float px = array.getDimension(0, defaultTextSize * getResources().getDisplayMetrics().scaledDensity);
                float sp = px / getResources().getDisplayMetrics().scaledDensity;
                defaultTextSize = sp;
            }
            array.recycle();
        }
        // Applied whether or not attrs were given: text lines get a 1.2 spacing multiplier and
        // wrap instead of scrolling sideways.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize);
        setTextColor(defaultTextColor);
        setLineSpacing(0f, 1.2f);
        setHorizontallyScrolling(false);
        setBreakStrategy(LineBreaker.BREAK_STRATEGY_HIGH_QUALITY);
    }

    /**
     * The cast truncates, e.g. 32dp at density 2.75 gives 88px.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 计算一行文本高度
     */
    public final int computeLineHeight() {
        // Uses the paint's current font, so it follows any later setTextSize; clamped to at least
        // 1.
        Paint.FontMetricsInt fm = getPaint().getFontMetricsInt();
        return Math.max(1, fm.descent - fm.ascent);
    }

    /**
     * 计算可用宽度
     */
    public final int computeAvailableWidth() {
        // Before the first layout getWidth() is 0, so a screen estimate is used instead: a 1080px
        // screen at density 3 gives 1080 - 96 = 984.
        int textViewWidth = getWidth();
        if (textViewWidth > 0) {
            int availableWidth = textViewWidth - getPaddingLeft() - getPaddingRight();
            return Math.max(1, availableWidth);
        }
        return Math.max(1, getResources().getDisplayMetrics().widthPixels - dpToPx(32));
    }

    /**
     * 行内图片 Span
     */
    public static class InlineImageSpan extends ReplacementSpan {
        /**
         * The view is needed for its context, its current content width, and for posting the
         * re-layout after loading.
         */
        public final RichQuestionTextView view;
        public final String url;
        public final boolean inlineFormula;
        /**
         * A value of 0 means no fixed limit; the view's current content width is read each time
         * instead.
         */
        public final int maxContentWidth;
        public final int styleWidth;
        public final int styleHeight;
        public final boolean fromStyleSize;

        /**
         * Current size reported to layout; starts as the estimate from appendInlineImage and is
         * replaced once the bitmap is sized.
         */
        public int width;
        public int height;
        public Drawable drawable;
        /**
         * Stops repeated draw passes from starting a second Glide request while one is pending.
         */
        public boolean loading = false;

        public InlineImageSpan(RichQuestionTextView view, String url, int width, int height,
                               boolean inlineFormula, int maxContentWidth,
                               int styleWidth, int styleHeight, boolean fromStyleSize) {
            this.view = view;
            this.url = url;
            this.inlineFormula = inlineFormula;
            this.maxContentWidth = maxContentWidth;
            this.styleWidth = styleWidth;
            this.styleHeight = styleHeight;
            this.fromStyleSize = fromStyleSize;
            this.width = width;
            this.height = height;
        }

        /**
         * Shrinks to the content width first, because the view may have narrowed since the last
         * pass. A formula widens the line around the text metrics; any other image gets ascent
         * -height and descent 0, so it fills the space above the baseline. The returned width is
         * the horizontal advance.
         */
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            fitToContentWidth();
            if (inlineFormula) {
                adjustFontMetricsForImage(paint, fm, height);
            } else if (fm != null) {
                fm.ascent = -height;
                fm.descent = 0;
                fm.top = fm.ascent;
                fm.bottom = 0;
            }
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            // The drawable's bounds match width and height after fitToContentWidth, so bottom
            // minus bounds height rests the image on the line's bottom.
            if (drawable != null) {
                fitToContentWidth();
                canvas.save();
                float tx = x;
                float ty = inlineFormula
                        ? centerImageVertically(top, bottom, height)
                        : bottom - drawable.getBounds().height();
                canvas.translate(tx, ty);
                drawable.draw(canvas);
                canvas.restore();
            } else if (!loading) {
                loading = true;
                Glide.with(view.getContext())
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int bw = resource.getWidth();
                                int bh = resource.getHeight();
                                // Keeps the aspect-ratio division below from dividing by zero.
                                if (bw <= 0) bw = 1;

                                int targetW;
                                int targetH;
                                // The style size is used when both parts are set; otherwise the
                                // size comes from the bitmap. The helper is told the size came
                                // from styles only when both conditions hold.
                                if (inlineFormula) {
                                    int[] fs = (styleWidth > 0 && styleHeight > 0)
                                            ? new int[]{styleWidth, styleHeight}
                                            : PracticeOptionImageHelper.fitBitmapSize(bw, bh,
                                            PracticeOptionImageHelper.LatexScene.INLINE);
                                    int[] finalSize = PracticeOptionImageHelper.getImageSize(
                                            view.getContext(),
                                            fs[0], fs[1],
                                            true,
                                            PracticeOptionImageHelper.LatexScene.INLINE,
                                            styleWidth > 0 && styleHeight > 0 && fromStyleSize
                                    );
                                    targetW = finalSize[0];
                                    targetH = finalSize[1];
                                } else {
                                    // Height keeps the bitmap's aspect ratio, using long
                                    // arithmetic against int overflow, e.g. 1200x600 with a limit
                                    // of 984 gives 984x492.
                                    targetW = Math.min(bw, maxContentWidth > 0 ? maxContentWidth : view.getContentWidthForInlineImage());
                                    targetH = Math.max(1, (int) ((long) bh * targetW / (long) bw));
                                }

                                drawable = new BitmapDrawable(view.getResources(), resource);
                                drawable.setBounds(0, 0, targetW, targetH);

                                // Cleared before applySize, which may still change the size.
                                loading = false;
                                applySize(targetW, targetH);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // Resetting both fields lets the next draw start a new load.
                                drawable = null;
                                loading = false;
                            }
                        });
            }
        }

        /** 应用新尺寸 */
        public final void applySize(int targetW, int targetH) {
            // Both sides are clamped to at least 1. A formula is raised to the text line height,
            // with its width scaled to match, before the width limit is applied, so the width
            // limit wins. The re-layout is posted so it runs on a later UI message, not inside the
            // Glide callback.
            int[] size = {Math.max(1, targetW), Math.max(1, targetH)};
            if (inlineFormula) {
                ensureMinHeight(size, lineHeightOf(view));
            }
            limitWidth(size, maxContentWidth > 0 ? maxContentWidth : view.getContentWidthForInlineImage());
            width = size[0];
            height = size[1];
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
            }
            view.post(this::requestRedraw);
        }

        /** 适配内容宽度 */
        public final void fitToContentWidth() {
            // Called on every measure and draw. limitWidth only shrinks, so after the view narrows
            // the image stays smaller even if the view widens again.
            int limit = maxContentWidth > 0
                    ? maxContentWidth
                    : view.getContentWidthForInlineImage();
            int[] size = {width, height};
            limitWidth(size, limit);
            width = size[0];
            height = size[1];
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
            }
        }

        public final void requestRedraw() {
            // Setting the text again builds a new layout; requestLayout alone keeps the old line
            // heights while the view's width is unchanged.
            view.setText(view.getText());
            view.requestLayout();
            view.invalidate();
        }
    }

    /** 内容宽度 */
    public int getContentWidthForInlineImage() {
        return computeAvailableWidth();
    }

    /** 行高 */
    public static int lineHeightOf(RichQuestionTextView view) {
        return view.computeLineHeight();
    }

    /** 限制最大宽 */
    public static void limitWidth(int[] size, int maxWidth) {
        // Does nothing when the limit is 0 or below, or the width already fits. Otherwise height
        // scales by the same ratio, e.g. 1500x300 with max 1000 gives 1000x200.
        if (maxWidth <= 0) return;
        if (size[0] <= maxWidth) return;
        int oldW = size[0];
        int newW = maxWidth;
        float ratio = (float) newW / (float) oldW;
        size[0] = newW;
        size[1] = Math.max(1, Math.round(size[1] * ratio));
    }

    /**
     * True for a LaTeX URL, for a caller-given height in (0, 50], or for any "size" style whose
     * height parses into that range. Styles that fail to parse are skipped.
     */
    public static boolean isSmallFormula(@NonNull String url, float width, float height, @Nullable List<QuestionContentDTO.StyleDTO> styles) {
        if (ImageUrlUtils.isLatexUrl(url)) {
            return true;
        }
        if (height > 0 && height <= 50) {
            return true;
        }
        if (styles != null) {
            for (QuestionContentDTO.StyleDTO style : styles) {
                if (style == null) continue;
                if ("size".equals(style.getStyle_type()) && style.getAttr() != null) {
                    try {
                        float styleHeight = Float.parseFloat(style.getAttr().getHeight());
                        if (styleHeight > 0 && styleHeight <= 50) {
                            return true;
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        return false;
    }

    public static void adjustFontMetricsForImage(@NonNull Paint paint,
                                                 @Nullable Paint.FontMetricsInt fm,
                                                 int imageHeight) {
        // If the image fits within the text's ascent-to-descent span, the text metrics are kept.
        // Otherwise the excess is split, with the smaller half above: ascent -40 and descent 10
        // with a 71px image gives delta 21, so ascent -50 and descent 21.
        if (fm == null) return;
        Paint.FontMetricsInt base = paint.getFontMetricsInt();
        int oldHeight = base.descent - base.ascent;
        if (imageHeight <= oldHeight) {
            fm.ascent = base.ascent;
            fm.descent = base.descent;
        } else {
            int delta = imageHeight - oldHeight;
            int up = delta / 2;
            fm.ascent = base.ascent - up;
            fm.descent = base.descent + (delta - up);
        }
        // top and bottom are only widened, never narrowed below the font's own extremes.
        fm.top = Math.min(fm.ascent, base.top);
        fm.bottom = Math.max(fm.descent, base.bottom);
    }

    /**
     * The second argument is the line's bottom. When the image is taller than the line, free is
     * negative and the image shifts up, e.g. top 0, bottom 60, image 40 gives 10.
     */
    public static float centerImageVertically(int lineTop, int line, int imgHeight) {
        int free = line - lineTop - imgHeight;
        return lineTop + free / 2f;
    }

    /** 保证公式最小高度 */
    public static void ensureMinHeight(int[] size, int minHeight) {
        // Width scales by the same ratio, e.g. 30x20 with a minimum of 50 gives a ratio of 2.5 and
        // 75x50. The division uses the old height, which applySize has already clamped to at least
        // 1.
        if (size[1] >= minHeight) return;
        int old = size[1];
        float ratio = (float) minHeight / old;
        size[1] = minHeight;
        size[0] = Math.max(1, Math.round(size[0] * ratio));
    }

    /**
     * 外部设置数据
     */
    public void setData(QuestionContentDTO data) {
        // A new builder is made on every call, so spans from the previous data, including pending
        // image spans, are dropped with the old text.
        if (data == null) {
            setText("");
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Type 3 is a container whose items are appended in order; any other type is rendered as a
        // single item.
        if (data.getType() == 3) {
            if (data.getContent() != null) {
                for (QuestionContentDTO.ContentDTO item : data.getContent()) {
                    appendContent(ssb, item.getType(), item.getText(), item.getStyle(), item.getWidth(), item.getHeight());
                }
            }
        } else {
            appendContent(ssb, data.getType(), data.getText(), data.getStyle(), data.getWidth(), data.getHeight());
        }

        setText(ssb);
    }

    /** 拼接内容 */
    public final void appendContent(SpannableStringBuilder ssb, int type, String content, List<QuestionContentDTO.StyleDTO> styles, String parentWidth, String parentHeight) {
        // start is taken before appending so styles cover only this item's characters.
        int start = ssb.length();

        switch (type) {
            case 1: // 文本
                if (!TextUtils.isEmpty(content)) {
                    // Turns literal backslash-n and backslash-r sequences from the data into real
                    // line breaks.
                    content = content.replace("\\n", "\n").replace("\\r", "\r");
                    // Whitespace-only text is dropped when it directly follows an image
                    // placeholder; otherwise it is appended.
                    if (!content.trim().isEmpty() || ssb.length() <= 0 || ssb.charAt(ssb.length() - 1) != (char) 0xFFFC) {
                        ssb.append(content);
                        applyStyles(ssb, start, ssb.length(), styles);
                    }
                }
                break;

            case 2: // 图片
                if (!TextUtils.isEmpty(content)) {
                    appendInlineImage(ssb, content, styles, parentWidth, parentHeight);
                }
                break;

            // An empty fill becomes four underscores. It is always underlined and then styled like
            // text.
            case 4: // 填充
                String fill = !TextUtils.isEmpty(content)
                        ? content.replace("\\n", "\n").replace("\\r", "\r")
                        : "____";
                ssb.append(fill);
                ssb.setSpan(new UnderlineSpan(), start, ssb.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                applyStyles(ssb, start, ssb.length(), styles);
                break;

            // Always four underlined underscores; styles are not applied. Types other than 1, 2, 4
            // and 5 add nothing.
            case 5: // 空白下划线
                ssb.append("____");
                ssb.setSpan(new UnderlineSpan(), start, ssb.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
    }

    /** 处理行内图片 */
    public final void appendInlineImage(SpannableStringBuilder ssb, String url, List<QuestionContentDTO.StyleDTO> styles, String parentWidth, String parentHeight) {
        // 1. 从父组件或样式获取基础宽高
        float basicW = 0f, basicH = 0f;
        // Parent sizes count only when both are present. A parse failure can leave basicW set and
        // basicH at 0, which sends control to the style fallback.
        if (!TextUtils.isEmpty(parentWidth) && !TextUtils.isEmpty(parentHeight)) {
            try {
                basicW = Float.parseFloat(parentWidth);
                basicH = Float.parseFloat(parentHeight);
            } catch (Exception ignore) {
            }
        }
        // The last "size" style wins; a failed height parse can leave the new width paired with
        // the old height.
        if ((basicW <= 0 || basicH <= 0) && styles != null) {
            for (QuestionContentDTO.StyleDTO style : styles) {
                if ("size".equals(style.getStyle_type()) && style.getAttr() != null) {
                    try {
                        basicW = Float.parseFloat(style.getAttr().getWidth());
                        basicH = Float.parseFloat(style.getAttr().getHeight());
                    } catch (Exception ignore) {
                    }
                }
            }
        }

        // 2. 调整 URL 中的字号参数
        String optimizedUrl = url;
        //是否是公式
        boolean inlineFormula = isSmallFormula(url, basicW, basicH, styles);
        // Rewrites the font-size query value: a formula goes from 16 or 36 to 22, any other image
        // from 36 to 16. replace changes every occurrence.
        if (inlineFormula) {
            if (url.contains("fontSize=16")) {
                optimizedUrl = url.replace("fontSize=16", "fontSize=22");
            } else if (url.contains("fontSize=36")) {
                optimizedUrl = url.replace("fontSize=36", "fontSize=22");
            }
        } else {
            //非公式将 fontSize=36 换为 fontSize=16
            if (url.contains("fontSize=36")) {
                optimizedUrl = url.replace("fontSize=36", "fontSize=16");
            }
        }

        // 3. 计算最终显示尺寸
        int maxW = computeAvailableWidth();
        int w, h;
        if (inlineFormula) {
            // 公式场景：使用 PracticeOptionImageHelper 计算实际像素尺寸
            // 获取样式中的原始宽高
            int[] styleSize = ImageUrlUtils.getSizeFromStyles(styles);
            int styleWidthDp = styleSize != null ? styleSize[0] : 0;
            int styleHeightDp = styleSize != null ? styleSize[1] : 0;
            boolean fromStyleSize = styleSize != null;

            // 使用 PracticeOptionImageHelper 计算实际像素尺寸
            int[] sizePx = PracticeOptionImageHelper.getImageSize(
                    getContext(),
                    styleWidthDp, styleHeightDp,
                    true,
                    PracticeOptionImageHelper.LatexScene.INLINE,
                    fromStyleSize
            );

            // finalSize is the same array as sizePx, so both steps below change it in place; the
            // width limit is applied last.
            int[] finalSize = sizePx;
            ensureMinHeight(finalSize, computeLineHeight());
            limitWidth(finalSize, maxW);
            w = finalSize[0];
            h = finalSize[1];
        } else if (basicW > 0 && basicH > 0) {
            // 普通图片：使用基础宽高
            // 特殊情况：宽度小于10或高度小于8时按23倍放大
            float effectiveW = basicW;
            float effectiveH = basicH;

            // Enlarged 23 times when width is under 10 and height over 8 with a width-to-height
            // ratio of at least 0.4, or when height is under 8. For example 6x12 has ratio 0.5 and
            // becomes 138x276.
            if (basicW < 10 && basicH > 8) {
                // 根据宽高比判断：如果宽高比适中，按比例放大
                float ratio = basicW / basicH;
                if (ratio >= 0.4f) {
                    // 比例适中的情况，按比例放大23倍
                    effectiveW = basicW * 23;
                    effectiveH = basicH * 23;
                }
            } else if (basicW < 10 && basicH < 8) {
                // 小图标，按23倍放大
                effectiveW = basicW * 23;
                effectiveH = basicH * 23;
            } else if (basicW >= 10 && basicH < 8) {
                // 较宽但较矮的图片，按23倍放大
                effectiveW = basicW * 23;
                effectiveH = basicH * 23;
            }

            // 根据屏幕宽度动态计算缩放比例（基于750px参考宽度）
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            float baseScreenWidth = 750f; // 基准屏幕宽度
            float scaleRatio = screenWidth / baseScreenWidth;

            // 宽不小于10且高不小于8时按屏幕比例缩放，否则按 dp 换算
            if (basicW >= 10 && basicH >= 8) {
                // 原始尺寸 * (屏幕宽度 / 750)
                w = Math.max(1, Math.round(effectiveW * scaleRatio));
                h = Math.max(1, Math.round(effectiveH * scaleRatio));
            } else {
                // 按 dp 换算
                w = dpToPx(effectiveW);
                h = dpToPx(effectiveH);
            }
            int limitW = maxW > 0
                    ? maxW
                    : screenWidth - getPaddingLeft() - getPaddingRight() - dpToPx(32);
            // Shrinks to the limit keeping the ratio; the height is truncated, not rounded.
            if (w > limitW) {
                float ratio = (float) limitW / w;
                w = limitW;
                h = Math.max(1, (int) (h * ratio));
            }
        } else {
            // 默认尺寸
            int defW = maxW > 0 ? maxW : dpToPx(100);
            int defH = dpToPx(100);
            w = defW;
            h = defH;
        }

        // 4. 插入占位符
        if (!inlineFormula && ssb.length() > 0 && ssb.charAt(ssb.length() - 1) != '\n') {
            ssb.append('\n');
        }
        int ph = ssb.length();
        // The span below replaces this single character, and case 1 of appendContent checks for
        // it.
        ssb.append("\uFFFC"); // 对象替换字符占位
        int pe = ssb.length();

        // The style size is passed to the span so the loaded bitmap can be sized from it rather
        // than from its pixels.
        int spanStyleWidth = 0;
        int spanStyleHeight = 0;
        boolean spanFromStyleSize = false;
        if (inlineFormula) {
            int[] styleSpanSize = ImageUrlUtils.getSizeFromStyles(styles);
            if (styleSpanSize != null) {
                spanStyleWidth = styleSpanSize[0];
                spanStyleHeight = styleSpanSize[1];
                spanFromStyleSize = true;
            }
        }

        // The w and h passed here are only estimates. Once the bitmap arrives, applySize replaces
        // them with the loaded size. Before the first layout maxW is only the screen estimate, so
        // the span is given no fixed width and follows the view's own.
        ssb.setSpan(new InlineImageSpan(this, optimizedUrl, w, h, inlineFormula, getWidth() > 0 ? maxW : 0, spanStyleWidth, spanStyleHeight, spanFromStyleSize), ph, pe, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** 应用样式 */
    public final void applyStyles(SpannableStringBuilder ssb, int start, int end, List<QuestionContentDTO.StyleDTO> styles) {
        // Spans are exclusive at both ends, so text appended later does not inherit them. A color
        // that fails to parse is skipped, and unknown style keys are ignored.
        if (styles == null || start >= end) return;
        for (QuestionContentDTO.StyleDTO style : styles) {
            if (style == null || TextUtils.isEmpty(style.getStyle_type())) continue;
            switch (style.getStyle_type()) {
                case "c":
                    if (style.getAttr() != null && !TextUtils.isEmpty(style.getAttr().getVal_attr())) {
                        try {
                            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(style.getAttr().getVal_attr())), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception ignore) {
                        }
                    }
                    break;
                case "bc":
                    if (style.getAttr() != null && !TextUtils.isEmpty(style.getAttr().getVal_attr())) {
                        try {
                            ssb.setSpan(new BackgroundColorSpan(Color.parseColor(style.getAttr().getVal_attr())), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception ignore) {
                        }
                    }
                    break;
                case "s":
                    ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "e":
                    ssb.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case "u":
                    ssb.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
            }
        }
    }

    /** 设置默认字体颜色 */
    public void setDefaultTextColor(int color) {
        // Applied immediately; the stored value is otherwise read only in initFromAttrs.
        this.defaultTextColor = color;
        setTextColor(color);
    }
}
