/*
 * Computes on-screen pixel sizes for option and formula images, returning each result as a
 * two-element array of width then height. The option, inline and latex entry points pick a
 * LatexScene and pass it to getImageSize. getImageSize sends formula images through
 * getLatexSizeFromScale and plain images through getStyledImageSize. getImageSizeForScreen is a
 * separate fit against screen width minus padding. Formula sizes are clamped against the scene's
 * limits, then scaled by getLatexScale on screens wider than 500dp or by screen pixels over 750 on
 * narrower ones. Plain images are doubled, halved on wide screens, and always scaled by that width
 * ratio.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * 选项/公式图片显示尺寸计算（返回 px 宽高）。
 */
public final class PracticeOptionImageHelper {

    /**
     * Pairs a side margin with a maximum logical width. getLatexSizeFromScale clamps any width at
     * or above maxWidthLogical − sideNum down to maxWidthLogical − 2·sideNum: OPTION clamps 325 or
     * more to 275, INLINE 359 to 343, and SHENLUN_INLINE 258 to 242. fitBitmapSize uses
     * maxWidthLogical − sideNum as its bounding box.
     */
    public enum LatexScene {
        OPTION(50, 375),
        INLINE(16, 375),
        SHENLUN_INLINE(16, 274);

        final int sideNum;
        final int maxWidthLogical;

        LatexScene(int sideNum, int maxWidthLogical) {
            this.sideNum = sideNum;
            this.maxWidthLogical = maxWidthLogical;
        }
    }

    /**
     * Still the base of the non-positive-size fallback in getImageSizeForScreen and
     * getStyledImageSize: 2 × 22dp wide by 22dp tall, converted to pixels.
     */
    @Deprecated
    public static final int DEFAULT_HEIGHT_DP = 22;

    /** 逻辑内联计算 ≤ 20 视为 INLINE */
    public static final int INLINE_HEIGHT_LIMIT_DP = 20;

    /**
     * Same numbers as the OPTION and INLINE scenes' sideNum, but the enum holds its own copies, so
     * changing these alone does not change the scene values.
     */
    public static final int OPTION_SIDE_NUM = 50;
    public static final int INLINE_SIDE_NUM = 16;
    /**
     * Doubled to 550, this is the width getStyledImageSize gives wide plain images before its
     * screen factors.
     */
    public static final int UNUSED_SIDE_NUM = 275;

    public static final int OPTION_MAX_WIDTH_LOGICAL = 375;
    public static final int SHENLUN_MAX_WIDTH_LOGICAL = 274;
    /**
     * getStyledImageSize doubles widths below this value and replaces wider ones with
     * UNUSED_SIDE_NUM-based sizes; 325 equals the OPTION scene's clamp threshold 375 − 50.
     */
    public static final int UNUSED_MAX_WIDTH_LOGICAL = 325;

    @NonNull
    public static int[] getOptionImageSize(@NonNull Context context, int w, int h, boolean hasLatex) {
        return getLatexImageSize(context, w, h, hasLatex, LatexScene.OPTION);
    }

    @NonNull
    public static int[] getInlineImageSize(@NonNull Context context, int w, int h, boolean hasLatex,
                                           int heightDp) {
        // A height of exactly 20dp still counts as inline: 16 gives INLINE, 24 gives OPTION.
        LatexScene scene = heightDp <= INLINE_HEIGHT_LIMIT_DP ? LatexScene.INLINE : LatexScene.OPTION;
        return getLatexImageSize(context, w, h, hasLatex, scene);
    }

    @NonNull
    public static int[] getLatexImageSize(@NonNull Context context, int w, int h, boolean hasLatex,
                                          @NonNull LatexScene scene) {
        return getImageSize(context, w, h, hasLatex, scene, false);
    }

    @NonNull
    public static int[] getImageSize(@NonNull Context context, int w, int h, boolean hasLatex,
                                     @NonNull LatexScene scene, boolean isStyleSize) {
        if (hasLatex) {
            // The scene supplies both the clamp limits and, through getLatexScale, the wide-screen
            // factor; the non-latex branch below ignores scene and isStyleSize.
            return getLatexSizeFromScale(context, w, h, scene.sideNum, scene.maxWidthLogical, scene, isStyleSize);
        }
        return getStyledImageSize(context, w, h);
    }

    @NonNull
    public static int[] getOptionImageSizeByPadding(@NonNull Context context, int w, int h, float horizontalPaddingDp) {
        int screenWidthPx = context.getResources().getDisplayMetrics().widthPixels;
        return getImageSizeForScreen(context, w, h, horizontalPaddingDp, screenWidthPx);
    }

    @NonNull
    public static int[] getImageSizeForScreen(@NonNull Context context, int w, int h, float horizontalPaddingDp,
                                              int screenWidthPx) {
        // Falls back to 44dp by 22dp when either dimension is missing, so the h / w ratio below is
        // only computed with a positive w.
        if (w <= 0 || h <= 0) {
            return new int[]{dpToPx(context, DEFAULT_HEIGHT_DP) * 2, dpToPx(context, DEFAULT_HEIGHT_DP)};
        }
        // Math.max keeps the limit at least 1 px even when the padding is wider than the screen.
        int maxWidth = Math.max(1, screenWidthPx - dpToPx(context, horizontalPaddingDp));
        int reqWidth = dpToPx(context, w);
        // Example at density 3 on a 1080px screen with 32dp padding: maxWidth = 1080 − 96 = 984,
        // and a 400×100dp image wants 1200px, so it becomes 984 wide and round(984 × 0.25) = 246
        // tall.
        if (reqWidth > maxWidth) {
            float ratio = (float) h / (float) w;
            int targetHeight = Math.round(maxWidth * ratio);
            return new int[]{maxWidth, Math.max(1, targetHeight)};
        }
        return new int[]{Math.max(1, reqWidth), Math.max(1, dpToPx(context, h))};
    }

    @NonNull
    public static int[] getLatexSizeFromScale(@NonNull Context context, int w, int h, int sideNum,
                                              int maxWidthLogical, @NonNull LatexScene scene, boolean isStyleSize) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        float scale = getLatexScale(screenWidthDp, scene, isStyleSize);
        // 按 750 设计宽度换算到屏幕像素
        float scaleX = dm.widthPixels / 750f;
        // Doubling happens before the fallback check, so a zero size still ends up 40×20 rather
        // than 80×40.
        if (isStyleSize) {
            w *= 2;
            h *= 2;
        }
        if (w <= 0 || h <= 0) {
            w = 40;
            h = 20;
        }
        float logicalWidth = w;
        float logicalHeight = h;
        // The ratio is taken before the clamp so the height shrinks in proportion when the width
        // is cut.
        float ratio = logicalWidth / logicalHeight;
        if (logicalWidth >= maxWidthLogical - sideNum) {
            logicalWidth = maxWidthLogical - 2f * sideNum;
            logicalHeight = logicalWidth / ratio;
        }
        float rawWidth = logicalWidth * scale;
        float rawHeight = logicalHeight * scale;
        int finalWidth;
        int finalHeight;
        // Wide screens use the scaled logical size directly as pixels, while narrow ones (where
        // getLatexScale always returns 1) multiply by screen pixels over 750. Example, OPTION at
        // 400×100 clamps to 275×68.75: a 1080px narrow screen gives round(275×1.44)=396 by 99, and
        // an 800dp screen gives 138 by 34.
        if (screenWidthDp > 500) {
            finalWidth = Math.max(1, Math.round(rawWidth));
            finalHeight = Math.max(1, Math.round(rawHeight));
        } else {
            finalWidth = Math.max(1, Math.round(rawWidth * scaleX));
            finalHeight = Math.max(1, Math.round(rawHeight * scaleX));
        }
        return new int[]{finalWidth, finalHeight};
    }

    @NonNull
    public static int[] getStyledImageSize(@NonNull Context context, int w, int h) {
        int screenWidthPx = context.getResources().getDisplayMetrics().widthPixels;
        // Only the wide-screen case halves the size; unlike the latex path, scaleX is applied on
        // every screen here.
        float scaleY = context.getResources().getConfiguration().screenWidthDp > 500 ? 0.5f : 1f;
        float scaleX = screenWidthPx / 750f;
        int finalWidth;
        int finalHeight;
        if (w <= 0 || h <= 0) {
            finalWidth = dpToPx(context, DEFAULT_HEIGHT_DP) * 2;
            finalHeight = dpToPx(context, DEFAULT_HEIGHT_DP);
        } else {
            float logicalWidth = w;
            float logicalHeight = h;
            float ratio = logicalWidth / logicalHeight;
            float rawWidth;
            float rawHeight;
            // Example on a 1080px narrow screen (scaleX 1.44): 100×50 doubles to 200×100 and
            // becomes 288×144. 500×250 has ratio 2, so its width is fixed at 550 and its height at
            // 275, giving 792×396.
            if (w < UNUSED_MAX_WIDTH_LOGICAL) {
                rawWidth = w * 2 * scaleY;
                rawHeight = h * 2 * scaleY;
            } else {
                rawHeight = UNUSED_SIDE_NUM * 2f / ratio * scaleY;
                rawWidth = UNUSED_SIDE_NUM * 2f * scaleY;
            }
            finalWidth = Math.max(1, Math.round(rawWidth * scaleX));
            finalHeight = Math.max(1, Math.round(rawHeight * scaleX));
        }
        return new int[]{finalWidth, finalHeight};
    }

    /**
     * Converts with the context's display density and rounds to the nearest pixel, so tiny values
     * such as 0.1dp at density 3 become 0.
     */
    public static int dpToPx(@NonNull Context context, float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Widens to float so int and float callers round identically; int arguments such as
     * DEFAULT_HEIGHT_DP resolve to this overload.
     */
    public static int dpToPx(@NonNull Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    /**
     * Scales the bitmap down uniformly, never up, so neither side exceeds maxWidthLogical −
     * sideNum. For OPTION the box is 325, so 650×200 gets scale min(0.5, 1.625) = 0.5 and becomes
     * 325×100. Non-positive sizes give the same 40×20 default as getLatexSizeFromScale.
     */
    @NonNull
    public static int[] fitBitmapSize(int bitmapWidth, int bitmapHeight, @NonNull LatexScene scene) {
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            return new int[]{40, 20};
        }
        int maxWidth = scene.maxWidthLogical - scene.sideNum;
        float scale = 1f;
        if (bitmapWidth > maxWidth || bitmapHeight > maxWidth) {
            float scaleX = maxWidth / (float) Math.max(1, bitmapWidth);
            float scaleY = maxWidth / (float) Math.max(1, bitmapHeight);
            scale = Math.min(Math.min(scaleX, scaleY), 1f);
        }
        int logicalWidth = Math.max(1, Math.round(bitmapWidth * scale));
        int logicalHeight = Math.max(1, Math.round(bitmapHeight * scale));
        return new int[]{logicalWidth, logicalHeight};
    }

    /**
     * Returns 0.5 only on screens wider than 500dp when the size is style-based or the scene is
     * OPTION. INLINE and SHENLUN_INLINE stay at 1 there, and narrow screens always get 1.
     */
    public static float getLatexScale(int screenWidthDp, @NonNull LatexScene scene, boolean isStyleSize) {
        if (isStyleSize && screenWidthDp > 500) {
            return 0.5f;
        }
        if (screenWidthDp > 500 && scene == LatexScene.OPTION) {
            return 0.5f;
        }
        return 1f;
    }
}
