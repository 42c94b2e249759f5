/*
 * Renders question text that mixes HTML and img tags into a TextView. setRichText feeds the raw
 * string through RichTextParser: text chunks become styled or plain text, and each image becomes
 * one placeholder character covered by an InlineImageSpan. A span starts with an estimated size
 * and starts a Glide load on its first draw. When the bitmap arrives, the span resizes itself and
 * resets the view's text so the line is measured again. LaTeX images are kept at least one text
 * line tall and drawn centred; other images sit on the line's bottom and never exceed the text
 * width.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrelia.starway.app.widgets.RichQuestionTextView;

import java.util.Locale;

/** 富文本 HTML + 内联图/LaTeX 渲染（仅负责渲染） */
public final class LatexRenderer {

    /**
     * Glide loads and post-load work are skipped unless this check passes.
     */
    public static boolean isValidActivity(@Nullable Activity act) {
        if (act == null || act.isFinishing()) return false;
        return !act.isDestroyed();
    }

    public static boolean isHtml(@Nullable String text) {
        return hasHtmlTags(text);
    }

    /**
     * Case-insensitive search for an opening img tag; a src is not required.
     */
    public static boolean containsImgTag(@Nullable String raw) {
        return raw != null && raw.toLowerCase(Locale.US).contains("<img");
    }

    /**
     * True when an image in the text is a rendered LaTeX formula.
     */
    public static boolean containsLatex(@Nullable String raw) {
        // A one-element array lets the anonymous listener set the result.
        final boolean[] found = {false};
        RichTextParser.parseRichText(raw, new RichTextParser.ChunkListener() {
            @Override
            public void onText(@NonNull String chunk) {
            }

            @Override
            public void onImage(@NonNull String src) {
                if (ImageUrlUtils.isLatexUrl(RichTextParser.normalizeUrl(src))) {
                    found[0] = true;
                }
            }
        });
        return found[0];
    }

    /**
     * A formula is either a LaTeX image or TeX source written between $$ or \( \) delimiters.
     */
    public static boolean hasFormula(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return containsLatex(text) || text.contains("$$") || text.contains("\\(");
    }

    /**
     * Loose test: a '<' and a '>' anywhere both count, so "a < b > c" is treated as HTML.
     */
    public static boolean hasHtmlTags(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String t = text.trim();
        return t.contains("<") && t.contains(">");
    }

    /**
     * Uses the laid-out width minus horizontal padding. Before layout the width is 0, so the
     * screen width minus 48dp stands in: 1080 px at density 3 gives 936. Both results are at least
     * 1.
     */
    public static int getTextWidth(@NonNull TextView tv) {
        int w = tv.getWidth();
        if (w > 0) {
            int inner = w - tv.getPaddingLeft() - tv.getPaddingRight();
            return Math.max(1, inner);
        }
        int screen = tv.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, screen - (int) (48 * tv.getResources().getDisplayMetrics().density + 0.5f));
    }

    /**
     * @param raw 原文（HTML + <img> 交替）
     */
    public static void setRichText(
            @NonNull Activity activity,
            @NonNull TextView textView,
            @Nullable String raw,
            @NonNull String emptyFallback) {
        if (TextUtils.isEmpty(raw)) {
            textView.setText(emptyFallback);
            return;
        }
        String source = raw.trim();
        final SpannableStringBuilder paragraph = new SpannableStringBuilder();
        // Chunks arrive in source order, so text and image spans keep the order they have in raw.
        RichTextParser.parseRichText(source, new RichTextParser.ChunkListener() {
            @Override
            public void onText(@NonNull String chunk) {
                if (TextUtils.isEmpty(chunk)) {
                    return;
                }
                // Only chunks that look like HTML are parsed, so plain text such as &amp; stays
                // literal.
                if (isHtml(chunk)) {
                    Spanned html;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        html = Html.fromHtml(chunk, Html.FROM_HTML_MODE_LEGACY, null, null);
                    } else {
                        html = Html.fromHtml(chunk);
                    }
                    paragraph.append(html);
                } else {
                    paragraph.append(chunk);
                }
            }

            @Override
            public void onImage(@NonNull String src) {
                String url = RichTextParser.normalizeUrl(src);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // Read at parse time, so before layout this is the screen-based estimate.
                int width = getTextWidth(textView);
                boolean isLatex = ImageUrlUtils.isLatexUrl(url);
                int start = paragraph.length();
                // Each image takes one object replacement character, and its span covers exactly
                // that character.
                paragraph.append("\uFFFC");
                int end = paragraph.length();
                InlineImageSpan span = new InlineImageSpan(textView, activity, url, width, isLatex);
                paragraph.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
        // Nothing was appended when every chunk was empty or had an empty URL.
        if (paragraph.length() == 0) {
            textView.setText(emptyFallback);
        } else {
            textView.setText(paragraph);
        }
    }

    /** 单段占位内联图 */
    public static final class InlineImageSpan extends ReplacementSpan {
        public final TextView textView;
        public final Activity activity;
        public final String imageUrl;
        public final boolean latex;
        /**
         * Null until the bitmap arrives; drawWidth and drawHeight are rescaled in place by
         * updateBounds and scaleToFontMetrics.
         */
        public Drawable drawable;
        public int drawWidth;
        public int drawHeight;
        /**
         * Set while a Glide request is pending, so repeated draws start only one load.
         */
        public boolean loading;

        public InlineImageSpan(TextView tv, Activity act, String url, int maxWidth, boolean latex) {
            this.textView = tv;
            this.activity = act;
            this.imageUrl = url;
            this.latex = latex;
            if (latex) {
                int[] size = PracticeOptionImageHelper.getLatexImageSize(
                        act, 0, 0, true, PracticeOptionImageHelper.LatexScene.INLINE);
                this.drawWidth = size[0];
                this.drawHeight = size[1];
            } else {
                // Placeholder for ordinary images: full width at 16:10, at least 48dp tall, so
                // width 640 at density 2 gives max(400, 96) = 400.
                this.drawWidth = Math.max(1, maxWidth);
                int defH = (int) (this.drawWidth * 10f / 16f);
                int minH = (int) (48 * tv.getResources().getDisplayMetrics().density + 0.5f);
                this.drawHeight = Math.max(defH, minH);
            }
        }

        @Override
        public int getSize(
                @NonNull Paint paint,
                CharSequence text,
                int start,
                int end,
                @Nullable Paint.FontMetricsInt fm) {
            // Recomputed on every measure, since the view width or font may have changed since the
            // last pass.
            updateBounds();
            scaleToFontMetrics();
            if (latex) {
                RichQuestionTextView.adjustFontMetricsForImage(paint, fm, drawHeight);
            } else if (fm != null) {
                fm.ascent = -drawHeight;
                fm.descent = 0;
                fm.top = fm.ascent;
                fm.bottom = 0;
            }
            return drawWidth;
        }

        @Override
        public void draw(
                @NonNull Canvas canvas,
                CharSequence text,
                int start,
                int end,
                float x,
                int top,
                int y,
                int bottom,
                @NonNull Paint paint) {
            if (drawable != null) {
                updateBounds();
                int bottomPos;
                if (latex) {
                    bottomPos = (int) RichQuestionTextView.centerImageVertically(top, bottom, drawHeight);
                } else {
                    // Puts the image's bottom on the line's bottom.
                    bottomPos = bottom - drawable.getBounds().height();
                }
                canvas.save();
                canvas.translate(x, bottomPos);
                drawable.draw(canvas);
                canvas.restore();
                return;
            }
            // Until the bitmap exists nothing is drawn; the first draw with no pending request
            // starts the load.
            if (loading) {
                return;
            }
            loading = true;
            if (!isValidActivity(activity)) {
                loading = false;
                return;
            }
            // CustomTarget without arguments asks Glide for the bitmap at its original size;
            // scaling happens afterwards.
            Glide.with(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        // Setting the same text again re-measures the spans so that getSize
                        // reports the new size; layout and redraw follow.
                        public final void b() {
                            textView.setText(textView.getText());
                            textView.requestLayout();
                            textView.invalidate();
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            loading = false;
                            if (!isValidActivity(activity)) {
                                return;
                            }
                            int bw = resource.getWidth();
                            int bh = resource.getHeight();
                            // A zero width becomes 1 so the aspect-ratio division below cannot
                            // divide by zero.
                            if (bw <= 0) {
                                bw = 1;
                            }
                            int[] size;
                            if (latex) {
                                int[] base = PracticeOptionImageHelper.fitBitmapSize(
                                        bw, bh, PracticeOptionImageHelper.LatexScene.INLINE);
                                size = PracticeOptionImageHelper.getImageSize(
                                        activity,
                                        base[0],
                                        base[1],
                                        true,
                                        PracticeOptionImageHelper.LatexScene.INLINE,
                                        false);
                            } else {
                                // Ordinary images are never upscaled: 1200x600 with drawWidth 640
                                // becomes 640x320, while 300x200 stays as is. The long cast keeps
                                // bh * w from overflowing.
                                int maxW = drawWidth;
                                int w = Math.min(bw, maxW);
                                int h = (int) ((long) bh * w / bw);
                                size = new int[]{w, h};
                            }
                            drawable = new BitmapDrawable(textView.getResources(), resource);
                            drawWidth = size[0];
                            drawHeight = size[1];
                            updateBounds();
                            scaleToFontMetrics();
                            // The refresh is posted to the view's queue rather than run inside the
                            // Glide callback.
                            textView.post(this::b);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Resets the flag so a later draw can request the image again; a
                            // drawable already held is kept.
                            loading = false;
                        }
                    });
        }

        /**
         * Shrinks proportionally when wider than the text area, so 1000x600 with width 500 becomes
         * 500x300. It then applies the size to the loaded drawable's bounds.
         */
        public final void updateBounds() {
            int maxW = getTextWidth(textView);
            if (maxW > 0 && drawWidth > maxW) {
                float scale = (float) maxW / drawWidth;
                drawWidth = maxW;
                drawHeight = Math.max(1, Math.round(drawHeight * scale));
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawWidth, drawHeight);
            }
        }

        /**
         * Only LaTeX images shorter than the text line grow, both sides by the same factor: 30x20
         * with line height 40 becomes 60x40.
         */
        public final void scaleToFontMetrics() {
            if (!latex) {
                return;
            }
            Paint.FontMetricsInt tfm = textView.getPaint().getFontMetricsInt();
            int lineHeight = Math.max(1, tfm.descent - tfm.ascent);
            if (drawHeight >= lineHeight) {
                return;
            }
            float scale = (float) lineHeight / drawHeight;
            drawHeight = lineHeight;
            drawWidth = Math.max(1, Math.round(drawWidth * scale));
        }
    }
}
