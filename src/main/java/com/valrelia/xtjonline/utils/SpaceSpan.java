/*
 * Text layout asks getSize for the span's width, which ignores the covered characters, then calls
 * draw, which paints a rectangle from the line's top to its bottom with the span's own paint.
 */
package com.valrelia.xtjonline.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 占据固定宽度、以指定颜色（默认透明）填充的 Span。
 */
public class SpaceSpan extends ReplacementSpan {

    public final int width;
    public final Paint paint = new Paint();

    public SpaceSpan(int width) {
        this(width, 0);
    }

    public SpaceSpan(int width, int color) {
        this.width = width;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        // The font metrics are left untouched, so the line height comes from the surrounding text.
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Uses this.paint, not the text paint passed in, so the text's colour and style do not
        // affect the block.
        canvas.drawRect(x, top, x + width, bottom, this.paint);
    }
}
