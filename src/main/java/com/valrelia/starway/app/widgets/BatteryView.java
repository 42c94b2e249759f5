/*
 * Draws a battery gauge from a clamped percentage: a rounded outline, a cap on the right, and a
 * fill whose width grows with the charge. setBatteryPercent stores the value and invalidates, and
 * onDraw lays everything out from the current size and the stroke width, which is one density
 * unit.
 */
package com.valrelia.starway.app.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A pen's battery drawn as an outline with a cap, filled to the charge; red at 20% and below.
 */
public class BatteryView extends View {
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int batteryPercent;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(density);
        outlinePaint.setColor(Color.parseColor("#666666"));
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /** Clamped to 0..100. */
    public void setBatteryPercent(int percent) {
        // 150 becomes 100 and -5 becomes 0, so the fill never leaves the body.
        batteryPercent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = outlinePaint.getStrokeWidth();
        // Example: width 100, height 50, density 2 gives stroke 2, cap 8, and body right edge 90.
        float capWidth = getWidth() * 0.08f;
        float bodyRight = getWidth() - capWidth - stroke;
        rect.set(stroke, stroke, bodyRight, getHeight() - stroke);
        canvas.drawRoundRect(rect, stroke * 2, stroke * 2, outlinePaint);
        float capTop = getHeight() * 0.3f;
        // With the numbers above, the cap spans x 90 to 98 and y 15 to 35, the middle 40% of the
        // height.
        canvas.drawRect(bodyRight, capTop, getWidth() - stroke, getHeight() - capTop, outlinePaint);
        fillPaint.setColor(batteryPercent <= 20 ? Color.parseColor("#F44336") : Color.parseColor("#4CAF50"));
        float inset = stroke * 2;
        // Inset 4 at 50% gives fillRight = 4 + (90 − 8) × 0.5 = 45; at 100% it is 86, which stays
        // inside the outline.
        float fillRight = inset + (bodyRight - inset * 2) * batteryPercent / 100f;
        rect.set(inset, inset, fillRight, getHeight() - inset);
        canvas.drawRect(rect, fillPaint);
    }
}
