/*
 * Draws outlined text by drawing the text layout twice. First the layout's paint is switched to
 * stroke style with the stroke colour and width. Then the paint is restored, and the superclass
 * draws the filled text on top. Colour and width come from the strokeTextColor and strokeTextWidth
 * attributes, with defaults of transparent and 3, and the setters trigger a redraw.
 */
package com.valrelia.xtjonline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.valrelia.xtjonline.R;

/*
 *@Description 带描边的文字
 */
public class StrokeTextView extends AppCompatTextView {

    /**
     * The order here fixes the indexes 0 and 1 used when reading the TypedArray.
     */
    private static final int[] STROKE_ATTRS = new int[]{R.attr.strokeTextColor, R.attr.strokeTextWidth};

    @ColorInt
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth = 3;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, STROKE_ATTRS, defStyleAttr, 0);
        strokeColor = array.getColor(0, Color.TRANSPARENT);
        // Read as a plain integer and later passed to the paint as a stroke width in pixels.
        strokeWidth = array.getInt(1, 3);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Paint paint = getLayout().getPaint();

        // The paint belongs to the layout that super.onDraw also uses, so colour and style are
        // saved here and restored afterwards; otherwise the main text would also render as an
        // outline.
        final int textColor = paint.getColor();
        final Paint.Style paintStyle = paint.getStyle();

        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        getLayout().draw(canvas);

        paint.setColor(textColor);
        paint.setStrokeWidth(0f);
        paint.setStyle(paintStyle);
        super.onDraw(canvas);
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
