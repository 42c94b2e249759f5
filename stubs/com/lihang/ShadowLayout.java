// Stands in for lihangleo2's ShadowLayout (com.lihang.ShadowLayout, JitPack only): a FrameLayout
// that draws a rounded card behind its child: fill colour or gradient, stroke and a soft shadow.
// A layout may set hl_cornerRadius, hl_layoutBackground, hl_strokeColor, hl_strokeWidth,
// hl_shadowColor, hl_shadowLimit and hl_shadowHidden where the app declares those attributes.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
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
    private float cornerRadius;
    private float shadowLimit;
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
        cornerRadius = dimension(context, attrs, "hl_cornerRadius", 8 * density);
        shadowLimit = dimension(context, attrs, "hl_shadowLimit", 4 * density);
        layoutBackground = color(context, attrs, "hl_layoutBackground", Color.WHITE);
        int shadowColor = color(context, attrs, "hl_shadowColor", 0x1A000000);
        fillPaint.setStyle(Paint.Style.FILL);
        if (!flag(context, attrs, "hl_shadowHidden")) {
            fillPaint.setShadowLayer(shadowLimit, 0, density, shadowColor);
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(color(context, attrs, "hl_strokeColor", Color.TRANSPARENT));
        strokePaint.setStrokeWidth(dimension(context, attrs, "hl_strokeWidth", 0));
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private static TypedArray attribute(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private static float dimension(Context context, AttributeSet attrs, String name, float fallback) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return fallback;
        }
        float value = a.getDimension(0, fallback);
        a.recycle();
        return value;
    }

    private static int color(Context context, AttributeSet attrs, String name, int fallback) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return fallback;
        }
        int value = a.getColor(0, fallback);
        a.recycle();
        return value;
    }

    private static boolean flag(Context context, AttributeSet attrs, String name) {
        TypedArray a = attribute(context, attrs, name);
        if (a == null) {
            return false;
        }
        boolean value = a.getBoolean(0, false);
        a.recycle();
        return value;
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
        // In this stub the card fills the whole view and no padding is added for shadowLimit, so
        // the shadow is clipped at the view's bounds. Lihangleo2's ShadowLayout pads its child by
        // the shadow limit to leave room for the shadow.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        if (strokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
        super.onDraw(canvas);
    }
}
