// Stands in for lihangleo2's ShadowLayout (com.lihang.ShadowLayout, JitPack only): a FrameLayout
// that draws a rounded card behind its child: fill colour or gradient, stroke and a soft shadow.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;
    private int layoutBackground = Color.WHITE;
    private int[] gradientColors;
    private int gradientAngle;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowLimit = 4 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShadowLayer(shadowLimit, 0, density, 0x1A000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setLayoutBackground(int color) {
        layoutBackground = color;
        gradientColors = null;
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    /** Fills the card with a gradient at angle (degrees, 0 = left to right). */
    public void setGradientColor(int angle, int startColor, int centerColor, int endColor) {
        gradientAngle = angle;
        gradientColors = new int[]{startColor, centerColor, endColor};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = strokePaint.getStrokeWidth() / 2;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (gradientColors != null) {
            double rad = Math.toRadians(gradientAngle);
            float cx = rect.centerX(), cy = rect.centerY();
            float dx = (float) Math.cos(rad) * rect.width() / 2, dy = (float) -Math.sin(rad) * rect.height() / 2;
            fillPaint.setShader(new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, gradientColors, null, Shader.TileMode.CLAMP));
            fillPaint.setColor(Color.BLACK);
        } else {
            fillPaint.setShader(null);
            fillPaint.setColor(layoutBackground);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
        super.onDraw(canvas);
    }
}
