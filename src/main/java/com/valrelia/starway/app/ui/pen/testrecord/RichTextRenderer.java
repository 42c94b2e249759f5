/*
 * Renders question text that may mix plain text, HTML, LaTeX and images, either into a single
 * TextView or into a vertical LinearLayout of generated views. renderRichText picks the path: with
 * no container it delegates to LatexRenderer, empty input shows the fallback text, and content
 * needing mixed rendering goes through renderMixedContent. renderMixedContent streams
 * RichTextParser chunks, buffers consecutive text, and flushes it as a TextView whenever an image
 * arrives or parsing ends. Each image view records its URL in a per-render list and reports its
 * index on a short tap, so a viewer can page through every image of that content.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public final class RichTextRenderer {

    /**
     * Receives the full list of image URLs collected while rendering one piece of content, plus
     * the tapped position in it.
     */
    public interface ImageClickListener {
        void onImageClick(@NonNull List<String> imageList, int index);
    }

    public static int dpToPx(@NonNull Activity activity, float dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5, plus 0.5, giving 17 px.
        return (int) (dp * density + 0.5f);
    }

    public static boolean isHtml(@Nullable String s) {
        if (TextUtils.isEmpty(s)) return false;
        String x = s.trim();
        // A loose test: any text containing both '<' and '>' counts as HTML, for example "a < b >
        // c".
        return x.contains("<") && x.contains(">");
    }

    public static boolean needsMixedRendering(@Nullable String rawText) {
        if (TextUtils.isEmpty(rawText)) return false;
        String trimmed = rawText.trim();
        // Any image found by containsImage forces the mixed layout. Otherwise only LaTeX content
        // is checked further, and it is mixed only when the parser reports a non-GIF image in it.
        if (RichTextParser.containsImage(trimmed)) {
            return true;
        }
        if (!LatexRenderer.containsLatex(rawText)) {
            return false;
        }
        return hasNonGifImage(rawText);
    }

    public static boolean hasNonGifImage(@NonNull String rawText) {
        String trimmed = rawText.trim();
        // An array lets the anonymous listener set the flag. Text chunks are ignored, and images
        // with an empty normalized URL are not counted.
        final boolean[] found = {false};
        RichTextParser.parseRichText(trimmed, new RichTextParser.ChunkListener() {
            @Override
            public void onText(@NonNull String text) {
            }

            @Override
            public void onImage(@NonNull String imgHtml) {
                String src = RichTextParser.normalizeUrl(imgHtml);
                if (!TextUtils.isEmpty(src) && !ImageUrlUtils.isGif(src)) {
                    found[0] = true;
                }
            }
        });
        return found[0];
    }

    public static void addTextView(@NonNull Activity activity, @NonNull LinearLayout contentLayout, @NonNull String htmlText,
                                   float textSizeSp, int textColor) {
        TextView tv = new TextView(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        tv.setLayoutParams(lp);
        tv.setTextSize(textSizeSp);
        tv.setTextColor(textColor);
        // Adds 4 dp of extra space to each line on top of the normal line height.
        int extraSpacingPx = dpToPx(activity, 4f);
        tv.setLineSpacing(extraSpacingPx, 1.0f);
        contentLayout.addView(tv);
        tv.setTextIsSelectable(false);

        if (isHtml(htmlText)) {
            // From API 24 it uses FROM_HTML_MODE_LEGACY with no image getter or tag handler; older
            // versions use the single-argument overload.
            tv.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY, null, null) :
                    Html.fromHtml(htmlText));
        } else {
            tv.setText(htmlText);
        }
    }

    public static void setHtmlOrPlainText(@NonNull Activity activity, @NonNull TextView tv, @NonNull String content,
                                          @NonNull String fallbackEmpty) {
        if (isHtml(content)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv.setText(Html.fromHtml(content));
            }
        } else {
            tv.setText(content);
        }
        tv.setTextIsSelectable(false);
    }

    /**
     * A tap counts only when the finger lifts within touchSlop of where it went down on both axes.
     * With a slop of 16 px and a down at (100,100), an up at (110,95) is a tap but (120,100) is
     * not. Only a qualifying UP returns true; every other event returns false.
     */
    public static boolean onTouchTap(float[] downPos, int touchSlop, Runnable onShortTap, View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPos[0] = event.getX();
                downPos[1] = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = Math.abs(event.getX() - downPos[0]);
                float dy = Math.abs(event.getY() - downPos[1]);
                if (dx <= touchSlop && dy <= touchSlop) {
                    onShortTap.run();
                    // Also fires the view's normal click handling after the tap callback.
                    v.performClick();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    public static void setShortTapListener(@NonNull ImageView iv, @NonNull Runnable onShortTap) {
        // Each ImageView gets its own down-position buffer, captured by its listener.
        float[] downPos = new float[2];
        int touchSlop = ViewConfiguration.get(iv.getContext()).getScaledTouchSlop();
        iv.setOnTouchListener((v, e) -> onTouchTap(downPos, touchSlop, onShortTap, v, e));
    }

    public static void flushTextBuffer(StringBuilder textBuffer, Activity activity, LinearLayout contentLayout,
                                       float textSizeSp, int textColor) {
        String merged = RichTextParser.normalizeText(textBuffer.toString());
        // The buffer is cleared before the early return, so it is always empty after a flush, even
        // when the merged text normalizes to nothing.
        textBuffer.setLength(0);
        if (TextUtils.isEmpty(merged)) return;
        addTextView(activity, contentLayout, merged, textSizeSp, textColor);
    }

    public static void addImageItem(Activity activity, LinearLayout contentLayout,
                                    ImageClickListener onImageClick, List imageList, String imgHtml) {
        addImageView(activity, contentLayout, onImageClick, imageList, imgHtml);
    }

    public static void addImageView(@NonNull Activity activity, @NonNull LinearLayout contentLayout,
                                    @NonNull ImageClickListener onImageClick,
                                    @NonNull List<String> imageList, @NonNull String imgHtml) {
        String src = RichTextParser.normalizeUrl(imgHtml);
        // A missing URL adds neither a view nor a list entry, so the indices stay aligned with the
        // image views.
        if (TextUtils.isEmpty(src)) return;

        imageList.add(src);
        // The index is fixed now, so the tap callback keeps reporting this position even as later
        // images are appended to the same list.
        int index = imageList.size() - 1;

        ImageView iv = new ImageView(activity);
        // GIFs start at wrap_content with no margins. Other images fill the width, keep their
        // aspect ratio through adjustViewBounds, and get 6 dp margins and a background colour.
        boolean isGif = ImageUrlUtils.isGif(src);
        LinearLayout.LayoutParams ivLp = new LinearLayout.LayoutParams(
                isGif ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        if (isGif) {
            ivLp.topMargin = 0;
            ivLp.bottomMargin = 0;
        } else {
            ivLp.topMargin = dpToPx(activity, 6f);
            ivLp.bottomMargin = dpToPx(activity, 6f);
        }
        iv.setLayoutParams(ivLp);
        iv.setAdjustViewBounds(!isGif);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!isGif) {
            iv.setBackgroundColor(0xFFF5F6FA);
        }
        iv.setClickable(true);
        iv.setFocusable(true);

        setShortTapListener(iv, () -> onImageClick.onImageClick(imageList, index));

        if (isGif) {
            com.bumptech.glide.Glide.with(activity)
                    .load(src)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model,
                                                       @NonNull Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            // Once the GIF decodes, its intrinsic size is passed through
                            // fitBitmapSize and getImageSize for the INLINE scene and written into
                            // the view's size. Returning false lets Glide still put the drawable
                            // into the view.
                            int srcWidth = resource.getIntrinsicWidth();
                            int srcHeight = resource.getIntrinsicHeight();
                            int[] targetSize = PracticeOptionImageHelper.fitBitmapSize(
                                    srcWidth,
                                    srcHeight,
                                    PracticeOptionImageHelper.LatexScene.INLINE
                            );
                            int[] displaySize = PracticeOptionImageHelper.getImageSize(
                                    activity,
                                    targetSize[0],
                                    targetSize[1],
                                    true,
                                    PracticeOptionImageHelper.LatexScene.INLINE,
                                    false
                            );

                            // These are the LinearLayout.LayoutParams assigned to the view above;
                            // reassigning them triggers a new layout.
                            LinearLayout.LayoutParams currentLp = (LinearLayout.LayoutParams) iv.getLayoutParams();
                            currentLp.width = displaySize[0];
                            currentLp.height = displaySize[1];
                            iv.setLayoutParams(currentLp);
                            return false;
                        }
                    })
                    .into(iv);
        } else {
            com.bumptech.glide.Glide.with(activity)
                    .load(src)
                    .fitCenter()
                    .into(iv);
        }

        // Views are appended in parse order, so images and text keep their order from the source.
        contentLayout.addView(iv);
    }

    /**
     * 渲染混合内容：文本 + 图片
     */
    public static void renderMixedContent(@NonNull Activity activity,
                                          @NonNull ImageClickListener onImageClick,
                                          @NonNull TextView singleTv,
                                          @NonNull LinearLayout contentLayout,
                                          @NonNull String html,
                                          @NonNull String fallbackEmpty,
                                          float textSizeSp,
                                          int textColor) {
        singleTv.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        // Clearing first means rendering into the same container again replaces its content
        // instead of appending to it.
        contentLayout.removeAllViews();

        String trimmedHtml = html.trim();
        // A new list per render means image indices restart at 0 for each piece of content.
        List<String> imageList = new ArrayList<>();
        final StringBuilder textBuffer = new StringBuilder();
        final Runnable flushBuffer = () -> flushTextBuffer(textBuffer, activity, contentLayout, textSizeSp, textColor);
        RichTextParser.parseRichText(trimmedHtml, new RichTextParser.ChunkListener() {
            @Override
            public void onText(@NonNull String text) {
                textBuffer.append(text);
            }

            @Override
            public void onImage(@NonNull String imgHtml) {
                // Flushing before each image keeps the text that preceded it above it: "A<img>B"
                // becomes TextView A, ImageView, then TextView B.
                flushBuffer.run();
                addImageItem(activity, contentLayout, onImageClick, imageList, imgHtml);
            }
        });
        // Emits any text that follows the last image.
        flushBuffer.run();

        // When every text run normalized to empty and no image had a URL, the single TextView
        // comes back showing fallbackEmpty.
        if (contentLayout.getChildCount() == 0) {
            contentLayout.setVisibility(View.GONE);
            singleTv.setVisibility(View.VISIBLE);
            singleTv.setText(fallbackEmpty);
        }
    }

    /**
     * 渲染纯文本、HTML 或公式内容
     */
    public static void renderPlainOrHtml(@NonNull Activity activity,
                                         @NonNull TextView singleTv,
                                         @NonNull String html,
                                         @NonNull String fallbackEmpty,
                                         float textSizeSp,
                                         int textColor) {
        singleTv.setTextSize(textSizeSp);
        singleTv.setTextColor(textColor);

        // Content with LaTeX goes to LatexRenderer; anything else is treated as HTML or plain
        // text.
        if (LatexRenderer.containsLatex(html)) {
            LatexRenderer.setRichText(activity, singleTv, html, fallbackEmpty);
        } else {
            setHtmlOrPlainText(activity, singleTv, html, fallbackEmpty);
        }
    }

    /**
     * 统一富文本渲染：支持文本、HTML、LaTeX 公式和图片。
     */
    public static void renderRichText(@NonNull Activity activity,
                                      @NonNull ImageClickListener onImageClick,
                                      @NonNull TextView singleTv,
                                      @Nullable LinearLayout contentLayout,
                                      @Nullable String rawHtml,
                                      @NonNull String fallbackEmpty,
                                      float textSizeSp,
                                      int textColor) {
        // With no container a mixed layout is impossible, so all input goes to
        // LatexRenderer.setRichText, including null or empty input.
        if (contentLayout == null) {
            singleTv.setTextSize(textSizeSp);
            singleTv.setTextColor(textColor);
            LatexRenderer.setRichText(activity, singleTv, rawHtml, fallbackEmpty);
            return;
        }

        // Null or empty input hides and clears the container and shows fallbackEmpty in the single
        // TextView.
        if (TextUtils.isEmpty(rawHtml)) {
            contentLayout.setVisibility(View.GONE);
            contentLayout.removeAllViews();
            singleTv.setVisibility(View.VISIBLE);
            singleTv.setTextSize(textSizeSp);
            singleTv.setTextColor(textColor);
            singleTv.setText(fallbackEmpty);
            return;
        }

        boolean mixed = needsMixedRendering(rawHtml);
        // Content that does not need mixing hides and clears the container, so old image views
        // cannot linger next to the single TextView.
        if (!mixed) {
            contentLayout.setVisibility(View.GONE);
            contentLayout.removeAllViews();
            singleTv.setVisibility(View.VISIBLE);
            renderPlainOrHtml(activity, singleTv, rawHtml, fallbackEmpty, textSizeSp, textColor);
            return;
        }

        renderMixedContent(activity, onImageClick, singleTv, contentLayout, rawHtml, fallbackEmpty, textSizeSp, textColor);
    }
}
