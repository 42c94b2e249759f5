package ui.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Grey placeholder background with a lighter band that sweeps across it; the band's place is the
 * progress from 0 to 1 set by SkeletonAnimator.
 */
public class SkeletonDrawable extends Drawable {
    private static final int BASE_COLOR = Color.parseColor("#EEEEEE");
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#F8F8F8");

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public SkeletonDrawable() {
        basePaint.setColor(BASE_COLOR);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, basePaint);
        float width = bounds.width();
        // The band is half the width and moves from fully left of the view to fully right.
        float start = bounds.left - width / 2f + progress * width * 1.5f;
        shimmerPaint.setShader(new LinearGradient(start, 0, start + width / 2f, 0,
                new int[]{BASE_COLOR, HIGHLIGHT_COLOR, BASE_COLOR}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, shimmerPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        basePaint.setAlpha(alpha);
        shimmerPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        basePaint.setColorFilter(colorFilter);
        shimmerPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
