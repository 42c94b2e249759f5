// Stands in for loopeer's ShadowView (com.loopeer.shadow.ShadowView, jcenter-era, not served): a
// FrameLayout that lays out its child inside a margin and draws a rounded white card with a shadow.
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final int margin;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub ignores the XML attributes and fixes radius, margin, fill and shadow, whereas
        // loopeer's ShadowView reads these from its styleable attributes.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 8 * density;
        margin = (int) (6 * density);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(margin, 0, density, 0x33000000);
        setPadding(getPaddingLeft() + margin, getPaddingTop() + margin, getPaddingRight() + margin, getPaddingBottom() + margin);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(margin, margin, getWidth() - margin, getHeight() - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
