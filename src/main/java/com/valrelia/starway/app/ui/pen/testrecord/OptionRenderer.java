/*
 * Builds the on-screen answer options of a question inside a LinearLayout, with one horizontal row
 * per option that holds a key letter and a content view. renderQuestionOptions clears the
 * container, reads the first options array and works out each option's key, selection and key
 * style. It then asks createOptionView for the content, which goes down one of four paths: a
 * RichQuestionTextView, a single image, a content array, or raw text parsed into chunks. Text
 * chunks become LaTeX-rendered TextViews. Image chunks become ImageViews that are added at once
 * and resized only when Glide finishes loading, so rows can change height after they first appear.
 * Every method is static and no state is shared between calls.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrarix.module_bean.written.QuestionContentDTO;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valrelia.starway.R;
import com.valrelia.starway.app.widgets.RichQuestionTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 考试练习：题干内选项（ABCD：文本 / 图片 / 图文LaTeX 穿插）的渲染工具。
 */
public final class OptionRenderer {

    /** 打开大图预览（图片地址列表与起始下标） */
    public interface PreviewOpener {
        /**
         * Receives the list of image addresses to page through and the position to show first;
         * loadImageInto passes it its own copy of the list and an index clamped into that list's
         * range.
         */
        void open(@NonNull List<String> urls, int startIndex);
    }

    /** 添加一段文本 */
    public static void addTextLine(@NonNull Activity activity, @NonNull LinearLayout wrap,
                                   @NonNull String raw, float sizeSp, int color, float density) {
        // Thin forwarding call; the size in sp, the color and the density reach addTextView
        // unchanged.
        addTextView(activity, wrap, raw, sizeSp, color, density);
    }

    /** 图片（异步加载） */
    public static void addImageItem(@NonNull Activity activity, @NonNull LinearLayout wrap,
                                    String item, JsonObject latexOpStyle,
                                    List<String> groupUrls, int index, float density,
                                    @NonNull PreviewOpener previewOpener, boolean examWriteImageSize) {
        // Forwards every argument to loadImageInto; addRichText calls it with no style and no
        // group, so a click previews a one-item list at index 0.
        loadImageInto(activity, wrap, item, latexOpStyle, groupUrls, index, density,
                previewOpener, examWriteImageSize);
    }

    /** 取容器可用宽度 */
    public static int containerWidth(@NonNull View container) {
        // Called from the Glide callback, so the width is read when the image arrives, after the
        // row may already have been laid out.
        return measureContainerWidth(container);
    }

    /**
     * 逐张添加图片（跳过空地址），异步加载
     */
    public static void addImages(
            @NonNull Activity activity,
            @NonNull LinearLayout wrap,
            @NonNull List<String> urls,
            @Nullable JsonObject latexOpStyle,
            float density,
            @NonNull PreviewOpener previewOpener,
            boolean examWriteImageSize) {
        // The index i counts empty entries too, so the preview index always points into the full,
        // unfiltered list: if entry 1 is blank, the image from entry 2 still opens the preview at
        // index 2.
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            loadImageInto(activity, wrap, url, latexOpStyle, urls, i, density,
                    previewOpener, examWriteImageSize);
        }
    }

    /**
     * 单张图片；地址为空时添加一个占位空格文本
     */
    public static void addSingleImage(
            @NonNull Activity activity,
            @NonNull LinearLayout wrap,
            @Nullable String url,
            @Nullable JsonObject latexOpStyle,
            float density,
            @NonNull PreviewOpener previewOpener,
            boolean examWriteImageSize) {
        if (TextUtils.isEmpty(url)) {
            // With no address, a non-breaking space at a fixed 14sp in a fixed dark color is added
            // so the slot is not left empty; the caller's text size is not used here.
            addTextView(activity, wrap, "\u00A0", 14f, 0xFF323640, density);
            return;
        }
        // The single address is wrapped in a one-element list, so its preview shows only this
        // image, at index 0.
        List<String> urls = new ArrayList<>();
        urls.add(url);
        addImages(activity, wrap, urls, latexOpStyle, density, previewOpener, examWriteImageSize);
    }

    /**
     * 异步加载图片并插入到 wrap
     */
    public static void loadImageInto(
            @NonNull Activity activity,
            @NonNull LinearLayout wrap,
            @NonNull String item,
            @Nullable JsonObject latexOpStyle,
            @Nullable List<String> groupUrls,
            int index,
            float density,
            @NonNull PreviewOpener previewOpener,
            boolean examWriteImageSize) {
        // The normalized address replaces the input; if normalization leaves it empty, nothing is
        // added to wrap.
        item = RichTextParser.normalizeUrl(item);
        if (TextUtils.isEmpty(item)) {
            return;
        }
        final ImageView img = new ImageView(activity);
        // 统一使用 FIT_CENTER；真实显示尺寸在加载完成后计算
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 禁止 ImageView 按图片原始比例调整边界，否则显式设置的宽高会被覆盖
        img.setAdjustViewBounds(false);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This one flag decides three things: the vertical margins, whether the image can be
        // clicked, and which sizing helper runs after load.
        final boolean isolated = ImageUrlUtils.isFormulaSegment(latexOpStyle, item);
        if (isolated) {
            p.topMargin = 0;
            p.bottomMargin = 0;
        } else {
            // 6dp rounded to pixels; at density 2.0, 6 × 2 + 0.5 = 12.5, which truncates to 12px.
            p.topMargin = p.bottomMargin = (int) (6 * density + 0.5f);
        }
        img.setLayoutParams(p);
        // With no group, or an empty one, the preview falls back to a list holding only this
        // image.
        final List<String> previewUrls = (groupUrls != null && !groupUrls.isEmpty())
                ? groupUrls : Collections.singletonList(item);
        // The index is clamped into the preview list, so a group of 3 with index 5 gives 2. A null
        // group always gives 0. A non-null but empty group also gives 0, because the fallback list
        // has size 1.
        final int clickIndex = groupUrls != null
                ? Math.max(0, Math.min(index, previewUrls.size() - 1))
                : 0;
        if (isolated) {
            img.setClickable(false);
            img.setFocusable(false);
        } else {
            img.setClickable(true);
            img.setFocusable(true);
            // 点击打开大图预览
            final List<String> click = new ArrayList<>(previewUrls);
            final int clickIdx = clickIndex;
            img.setOnClickListener(v -> previewOpener.open(click, clickIdx));
        }
        // The view goes in before loading starts, so its place in wrap follows the call order even
        // when downloads finish out of order.
        wrap.addView(img);

        // 加载完成后按图片尺寸设置真实显示宽高
        Glide.with(activity)
                .load(item)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                @NonNull Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling; the view
                        // keeps its WRAP_CONTENT size.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model,
                                                   @NonNull Target<Drawable> target,
                                                   @NonNull DataSource dataSource, boolean isFirstResource) {
                        int realW = resource.getIntrinsicWidth();
                        int realH = resource.getIntrinsicHeight();
                        // For isolated images the helper returns width, height and a third value,
                        // and a 1 there becomes the last getImageSize argument; other images use
                        // their natural size with 0.
                        int[] sizePx = isolated
                                ? ImageUrlUtils.resolveSize(latexOpStyle, realW, realH)
                                : new int[]{realW, realH, 0};
                        int[] size;
                        // When examWriteImageSize is set, only non-isolated images are sized
                        // against the container width measured right now; isolated images always
                        // take the getImageSize path.
                        if (examWriteImageSize && !isolated) {
                            // 按容器宽度计算显示尺寸
                            size = PracticeOptionImageHelper.getImageSizeForScreen(activity,
                                    sizePx[0], sizePx[1], 32f,
                                    containerWidth(wrap));
                        } else {
                            size = PracticeOptionImageHelper.getImageSize(activity,
                                    sizePx[0], sizePx[1], isolated, PracticeOptionImageHelper.LatexScene.OPTION,
                                    sizePx[2] == 1);
                        }
                        // The existing params object is reused, so the margins set before loading
                        // survive and only the width and height change.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) img.getLayoutParams();
                        lp.width = size[0];
                        lp.height = size[1];
                        img.setLayoutParams(lp);
                        // False lets Glide go on and put the drawable into img after the size has
                        // been applied.
                        return false;
                    }
                }).into(img);
    }

    /**
     * 添加文本 TextView（经 LaTeX 渲染）
     */
    public static void addTextView(
            @NonNull Activity activity,
            @NonNull LinearLayout wrap,
            @NonNull String raw,
            float sizeSp,
            int color,
            float density) {
        TextView tv = new TextView(activity);
        tv.setTextIsSelectable(false);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        tv.setTextColor(color);
        // Adds 2dp of extra line spacing, rounded to whole pixels, while keeping the spacing
        // multiplier at 1.
        tv.setLineSpacing((int) (2 * density + 0.5f), 1.0f);
        LatexRenderer.setRichText(activity, tv, raw, "\u00A0");
        wrap.addView(tv);
    }

    /**
     * 按 raw 逐段拆分并添加：
     * - 文本段：用 TextView 显示
     * - 图片段：用 ImageView 显示图片
     */
    public static void addRichText(
            @NonNull Activity activity,
            @NonNull LinearLayout wrap,
            @Nullable String raw,
            float sizeSp,
            int color,
            float density,
            @NonNull PreviewOpener previewOpener,
            boolean examWriteImageSize) {
        // Null, empty and whitespace-only input all return before anything is added.
        String s = raw == null ? "" : raw.trim();
        if (TextUtils.isEmpty(s)) {
            return;
        }

        // Each chunk the parser reports becomes its own view, appended to wrap in the order the
        // callbacks run.
        RichTextParser.parseRichText(s, new RichTextParser.ChunkListener() {
            @Override
            public void onText(@NonNull String textPart) {
                addTextLine(activity, wrap, textPart, sizeSp, color, density);
            }

            @Override
            public void onImage(@NonNull String urlPart) {
                // No style object and no group are passed, so each inline image previews alone at
                // index 0.
                addImageItem(activity, wrap, urlPart, null, null, 0, density, previewOpener, examWriteImageSize);
            }
        });
    }

    /**
     * 设置选项字母的颜色与背景：作答态按是否选中；结果态按正确 / 选错 / 未选。
     */
    public static void applyKeyStyle(
            @NonNull TextView keyView,
            @NonNull JsonObject question,
            int questionType,
            @NonNull String key,
            boolean selected,
            boolean resultStyle) {
        // Question type 2 selects the mc drawable set here; renderQuestionOptions also gives that
        // type a smaller 36dp key square instead of 40dp.
        boolean mc = (questionType == 2);
        int bgNormal = mc
                ? R.drawable.bg_practice_option_key_mc_normal
                : R.drawable.bg_practice_option_key_normal;
        int bgSelected = mc
                ? R.drawable.bg_practice_option_key_mc_selected
                : R.drawable.bg_practice_option_key_selected;
        int bgRight = mc
                ? R.drawable.bg_practice_option_key_mc_right
                : R.drawable.bg_practice_option_key_right;
        int bgError = mc
                ? R.drawable.bg_practice_option_key_mc_error
                : R.drawable.bg_practice_option_key_error;

        // Answering state: only the selection matters, with white text on the selected background
        // or grey text on the normal one.
        if (!resultStyle) {
            if (selected) {
                keyView.setTextColor(0xFFFFFFFF);
                keyView.setBackgroundResource(bgSelected);
            } else {
                keyView.setTextColor(0xFF8B93A6);
                keyView.setBackgroundResource(bgNormal);
            }
            return;
        }

        // Result state checks the answer first. A key that is correct shows right even if it was
        // not chosen; a chosen wrong key shows error; any other key shows normal.
        if (ImageUrlUtils.matchesAnswerKey(question, questionType, key)) {
            keyView.setTextColor(0xFFFFFFFF);
            keyView.setBackgroundResource(bgRight);
        } else if (selected) {
            keyView.setTextColor(0xFFFFFFFF);
            keyView.setBackgroundResource(bgError);
        } else {
            keyView.setTextColor(0xFF8B93A6);
            keyView.setBackgroundResource(bgNormal);
        }
    }

    /**
     * 构造单个选项的内容视图（按 content/type 分文本/图片，图文穿插逐项加载）。
     */
    public static View createOptionView(
            @NonNull Activity activity,
            @NonNull JsonObject option,
            @NonNull String opContent,
            int fontScaleEnum,
            float sizeSp,
            int color,
            float density,
            @NonNull PreviewOpener previewOpener,
            boolean examWriteImageSize) {
        // examWriteImageSize 时整体交给 RichQuestionTextView 渲染
        if (examWriteImageSize) {
            // This path returns before contentCol is built, and it does not use density,
            // fontScaleEnum or previewOpener.
            return createRichOptionView(activity, option, opContent, sizeSp, color);
        }
        LinearLayout contentCol = new LinearLayout(activity);
        contentCol.setOrientation(LinearLayout.VERTICAL);

        // A missing, null or non-numeric type stays 0, which falls through to the content or text
        // branches.
        int type = 0;
        if (option.has("type") && !option.get("type").isJsonNull()) {
            try {
                type = option.get("type").getAsInt();
            } catch (Exception ignored) {
            }
        }

        // The address is the first non-empty value among text, url and src; unlike
        // getContentSource, the image field is not checked here.
        if (type == 2) {
            String url = QuestionUtils.getStringField(option, "text");
            if (TextUtils.isEmpty(url)) {
                url = QuestionUtils.getStringField(option, "url");
            }
            if (TextUtils.isEmpty(url)) {
                url = QuestionUtils.getStringField(option, "src");
            }
            // The option itself is passed as the style object, so its fields feed the isolated
            // check and resolveSize.
            addSingleImage(activity, contentCol, url, option, density, previewOpener, examWriteImageSize);
        } else if (option.has("content") && option.get("content").isJsonArray()) {
            // If the array adds nothing, the option falls back to parsing opContent, so an array
            // whose entries are all empty or unusable still shows the plain option text.
            if (addContentArray(
                    activity,
                    contentCol,
                    option.getAsJsonArray("content"),
                    fontScaleEnum,
                    sizeSp,
                    color,
                    density,
                    previewOpener,
                    examWriteImageSize)) {
                return contentCol;
            } else {
                addRichText(activity, contentCol, opContent, sizeSp, color, density, previewOpener, examWriteImageSize);
            }
        } else {
            addRichText(activity, contentCol, opContent, sizeSp, color, density, previewOpener, examWriteImageSize);
        }
        return contentCol;
    }

    /**
     * 以 {@link RichQuestionTextView} 渲染选项内容；无法构造内容时直接显示 opContent。
     */
    public static View createRichOptionView(
            @NonNull Activity activity,
            @NonNull JsonObject option,
            @NonNull String opContent,
            float sizeSp,
            int color) {
        RichQuestionTextView rich = new RichQuestionTextView(activity);
        rich.setDefaultTextColor(color);
        rich.setTextColor(color);
        rich.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        rich.setLineSpacing(0f, 1.0f);
        QuestionContentDTO contentDTO = buildOptionContent(option, opContent);
        // A null result happens only for a type 2 option with no address and no usable content
        // array; in that case opContent is shown as plain text.
        if (contentDTO == null) {
            rich.setText(opContent);
        } else {
            rich.setData(contentDTO);
        }
        return rich;
    }

    /**
     * content 数组逐项添加：type=2 按图片加载，其余按文本；返回是否添加了任何内容。
     */
    public static boolean addContentArray(
            @NonNull Activity activity,
            @NonNull LinearLayout wrap,
            @NonNull JsonArray arr,
            int fontScaleEnum,
            float sizeSp,
            int color,
            float density,
            @NonNull PreviewOpener previewOpener,
            boolean examWriteImageSize) {
        // hasContent turns true only after an item has added a view; non-object entries, images
        // with no address and empty text are skipped without setting it.
        boolean hasContent = false;
        for (int i = 0; i < arr.size(); i++) {
            if (!arr.get(i).isJsonObject()) {
                continue;
            }
            JsonObject co = arr.get(i).getAsJsonObject();
            int type = 0;
            if (co.has("type") && !co.get("type").isJsonNull()) {
                try {
                    type = co.get("type").getAsInt();
                } catch (Exception ignored) {
                }
            }
            if (type == 2) {
                String url = QuestionUtils.getStringField(co, "text");
                if (TextUtils.isEmpty(url)) {
                    url = QuestionUtils.getStringField(co, "url");
                }
                if (TextUtils.isEmpty(url)) {
                    url = QuestionUtils.getStringField(co, "src");
                }
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                // The item object serves as the style object, so per-item fields govern how that
                // image is sized.
                addSingleImage(activity, wrap, url, co, density, previewOpener, examWriteImageSize);
            } else {
                String txt = QuestionUtils.getStringField(co, "text");
                if (TextUtils.isEmpty(txt)) {
                    continue;
                }
                // Text items go through addRichText, so one text item can itself produce several
                // text and image views.
                addRichText(activity, wrap, txt, sizeSp, color, density, previewOpener, examWriteImageSize);
            }
            hasContent = true;
        }
        return hasContent;
    }

    /**
     * Returns the first non-empty value in the order text, image, url, src; if all are empty it
     * returns whatever the last lookup gave back.
     */
    public static String getContentSource(@NonNull JsonObject obj) {
        String url = QuestionUtils.getStringField(obj, "text");
        if (TextUtils.isEmpty(url)) {
            url = QuestionUtils.getStringField(obj, "image");
        }
        if (TextUtils.isEmpty(url)) {
            url = QuestionUtils.getStringField(obj, "url");
        }
        if (TextUtils.isEmpty(url)) {
            url = QuestionUtils.getStringField(obj, "src");
        }
        return url;
    }

    /**
     * Any failure gives 0: a missing key, a JSON null, or a value getAsInt cannot read, such as
     * the string "abc" or an object, whose exception is swallowed.
     */
    public static int getIntOrZero(@NonNull JsonObject obj, @NonNull String key) {
        if (obj.has(key) && !obj.get(key).isJsonNull()) {
            try {
                return obj.get(key).getAsInt();
            } catch (Exception ignored) {
            }
        }
        return 0;
    }

    @Nullable
    public static QuestionContentDTO.ContentDTO parseContentItem(@NonNull JsonObject obj) {
        // An image item takes its source from several fields, while any other item reads only
        // text; an empty result drops the item by returning null.
        int type = getIntOrZero(obj, "type");
        String text = (type == 2) ? getContentSource(obj) : QuestionUtils.getStringField(obj, "text");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        QuestionContentDTO.ContentDTO dto = new QuestionContentDTO.ContentDTO();
        // A type of 0, which is also what a missing type reads as, is stored as 1; every other
        // value, such as 2 or 3, is kept as is.
        dto.setType(type == 0 ? 1 : type);
        dto.setText(text);
        // Width and height are copied as the raw strings found in the JSON, with no parsing.
        dto.setWidth(QuestionUtils.getStringField(obj, "width"));
        dto.setHeight(QuestionUtils.getStringField(obj, "height"));
        return dto;
    }

    /**
     * 自身无宽度时向上取首个有宽度的父视图，都没有则取屏幕宽度。
     */
    public static int measureContainerWidth(@NonNull View container) {
        // getWidth is 0 until layout has run, which is why the loop below walks up through the
        // parents.
        int width = container.getWidth();
        if (width > 0) {
            return width;
        }
        ViewParent parent = container.getParent();
        // The walk stops at the first parent that is not a View, so detached views and views with
        // no laid-out ancestor reach the fallback.
        while (parent instanceof View) {
            View parentView = (View) parent;
            width = parentView.getWidth();
            if (width > 0) {
                return width;
            }
            parent = parentView.getParent();
        }
        // The last fallback is the full display width in pixels, which ignores any padding or
        // margins.
        return container.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 构造 QuestionContentDTO（兼容 content[] / text / image 字段），
     * 供 {@link RichQuestionTextView} 渲染。
     */
    @Nullable
    public static QuestionContentDTO buildOptionContent(@NonNull JsonObject option, @NonNull String opContent) {
        // A content array wins only if at least one entry parses; otherwise the option's own type
        // and text decide.
        if (option.has("content") && option.get("content").isJsonArray()) {
            List<QuestionContentDTO.ContentDTO> items = new ArrayList<>();
            JsonArray arr = option.getAsJsonArray("content");
            for (int j = 0; j < arr.size(); j++) {
                if (!arr.get(j).isJsonObject()) {
                    continue;
                }
                QuestionContentDTO.ContentDTO dto = parseContentItem(arr.get(j).getAsJsonObject());
                if (dto != null) {
                    items.add(dto);
                }
            }
            if (!items.isEmpty()) {
                QuestionContentDTO dto = new QuestionContentDTO();
                // The parsed items are wrapped together in one DTO of type 3, in array order, with
                // skipped entries left out.
                dto.setType(3);
                dto.setContent(items);
                return dto;
            }
        }
        int type = getIntOrZero(option, "type");
        QuestionContentDTO dto = new QuestionContentDTO();
        if (type == 2) {
            String url = getContentSource(option);
            if (TextUtils.isEmpty(url)) {
                // Returning null sends createRichOptionView to show opContent as plain text.
                return null;
            }
            dto.setType(2);
            dto.setText(url);
            dto.setWidth(QuestionUtils.getStringField(option, "width"));
            dto.setHeight(QuestionUtils.getStringField(option, "height"));
            return dto;
        }
        // When the option has no text, opContent is used instead, and isImageUrl decides whether
        // the result is stored as an image (2) or text (1).
        String text = QuestionUtils.getStringField(option, "text");
        if (TextUtils.isEmpty(text)) {
            text = opContent;
        }
        if (RichTextParser.isImageUrl(text)) {
            dto.setType(2);
            dto.setText(text);
        } else {
            dto.setType(1);
            dto.setText(text);
        }
        return dto;
    }

    /* ================= 题干内选项（ABCD：文本 / 图片 / 图文LaTeX 穿插） ================= */

    /** 渲染题干内选项区（默认字号与颜色），显示作答状态。 */
    public static void renderQuestion(
            @NonNull Activity activity,
            @NonNull LinearLayout container,
            @Nullable JsonObject questionObj,
            int fontScaleEnum,
            @NonNull PreviewOpener previewOpener) {
        // Uses the defaults: status shown, base size from fontScaleEnum, a dark text color, and
        // examWriteImageSize off, so content is built from separate views.
        renderQuestionOptions(activity, container, questionObj, fontScaleEnum, previewOpener,
                false, QuestionTextSizer.getBaseSpSize(fontScaleEnum), 0xFF323640,
                false);
    }

    /**
     * 渲染选项区；statusFree 为 true 时选项字母只显示为“X.”，不显示作答状态。
     */
    public static void renderQuestionOptions(
            @NonNull Activity activity,
            @NonNull LinearLayout container,
            @Nullable JsonObject questionObj,
            int fontScaleEnum,
            @NonNull PreviewOpener previewOpener,
            boolean statusFree,
            float sizeSp,
            int color,
            boolean examWriteImageSize) {
        // The container is cleared first, so a repeated call replaces the old rows, and a question
        // without options leaves it empty.
        container.removeAllViews();
        if (questionObj == null || !QuestionUtils.hasOptions(questionObj)) {
            return;
        }
        // Only the first options array is rendered.
        JsonArray arr = QuestionPayloadHelper.getFirstOptions(questionObj);
        if (arr == null || arr.size() == 0) {
            return;
        }
        int qType = QuestionUtils.getQuestionType(questionObj);
        boolean resultMode = QuestionPayloadHelper.shouldShowResultStyle(
                questionObj, true, false);
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < arr.size(); i++) {
            JsonObject option;
            // A bare string such as "Paris" is wrapped as {"type":1,"text":"Paris"}. Null and
            // array entries are skipped, but i still advances, so fallback letters follow array
            // positions.
            if (arr.get(i).isJsonObject()) {
                option = arr.get(i).getAsJsonObject();
            } else if (arr.get(i).isJsonPrimitive()) {
                option = new JsonObject();
                option.addProperty("type", 1);
                option.addProperty("text", arr.get(i).getAsString());
            } else {
                continue;
            }
            String key = QuestionUtils.getStringField(option, "key");
            if (TextUtils.isEmpty(key)) {
                // Without an explicit key, the letter comes from position i, and the same letter
                // is used for both the selection and the answer checks.
                key = JsonTextHelper.indexToLetter(i);
            }
            String opContent = QuestionUtils.getOptionText(option);
            boolean selected = ImageUrlUtils.matchesContentKey(questionObj, qType, key);

            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // 10dp of vertical padding per row; at density 3.0 this is 30.5, which truncates to
            // 30px, and it is also reused as the key's end margin.
            int pad = (int) (10 * density + 0.5f);
            row.setPadding(0, pad, 0, pad);

            TextView keyTv = new TextView(activity);
            // A fixed square key: at density 2.0, 36dp gives 72px and 40dp gives 80px, which
            // statusFree then replaces with WRAP_CONTENT.
            int kw = (int) ((qType == 2 ? 36 : 40) * density + 0.5f);
            LinearLayout.LayoutParams kp = new LinearLayout.LayoutParams(kw, kw);
            kp.gravity = Gravity.CENTER_VERTICAL;
            kp.setMarginEnd(pad);
            if (statusFree) {
                // 字母按内容自适应大小，右边距缩小
                kp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                kp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                kp.setMarginEnd((int) (4 * density + 0.5f));
            }
            keyTv.setLayoutParams(kp);
            keyTv.setGravity(Gravity.CENTER);
            // With statusFree the key reads as "B." in the plain content color, with no
            // background; otherwise it is a bold "B" styled by applyKeyStyle.
            keyTv.setText(statusFree ? (key + ".") : key);
            keyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            if (statusFree) {
                keyTv.setTextColor(color);
                keyTv.setBackground(null);
                keyTv.setTypeface(null, android.graphics.Typeface.NORMAL);
            } else {
                keyTv.setTypeface(null, android.graphics.Typeface.BOLD);
                applyKeyStyle(keyTv, questionObj, qType, key, selected, resultMode);
            }
            row.addView(keyTv);

            View content = createOptionView(activity, option, opContent, fontScaleEnum, sizeSp, color,
                    density, previewOpener, examWriteImageSize);
            // Zero width with weight 1 makes the content take all the width the key leaves over,
            // which is also the width that image sizing measures.
            LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            cp.gravity = Gravity.CENTER_VERTICAL;
            content.setLayoutParams(cp);
            row.addView(content);

            container.addView(row);
        }
    }

}
