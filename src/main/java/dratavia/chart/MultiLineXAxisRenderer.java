/*
 * X-axis renderer that draws any label containing a line break as wrapped multi-line text inside a
 * width box, and passes every other label, including null, to the library's single-line drawing.
 */
package dratavia.chart;

import android.graphics.Canvas;
import android.text.TextPaint;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class MultiLineXAxisRenderer extends XAxisRenderer {

    public MultiLineXAxisRenderer(ViewPortHandler vph, XAxis xAxis, Transformer trans) {
        super(vph, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas canvas, String formattedLabel, float x, float y, MPPointF anchor, float angle) {
        if (formattedLabel == null || formattedLabel.indexOf('\n') < 0) {
            super.drawLabel(canvas, formattedLabel, x, y, anchor, angle);
            return;
        }
        // The axis label paint is copied so the multi-line path measures and draws with the same
        // font and color without changing the shared paint.
        TextPaint tp = new TextPaint(this.mAxisLabelPaint);
        // The width of one reference glyph is the unit here, and the floor of 1 keeps it above
        // zero if measuring returns nothing.
        float maxWidth = Math.max(Utils.calcTextWidth(tp, "\u4e2d"), 1f);
        float estChars = 4f;
        float desiredWidth = estChars * maxWidth;
        float paneWidth = mViewPortHandler.contentWidth() * 0.18f;
        // Width is 4 glyph widths, capped at 0.18 × mViewPortHandler.contentWidth() and never below 34. E.g. a 12 glyph
        // gives 48, and with a cap of 40 the result is 40.
        float width = Math.max(Math.min(desiredWidth, paneWidth), 34f);

        // The FSize comes from the library's pool and is returned right after drawing, so it must
        // not be kept.
        FSize pt = FSize.getInstance(width, 0f);
        Utils.drawMultilineText(canvas, formattedLabel, x, y, tp, pt, anchor, angle);
        FSize.recycleInstance(pt);
    }
}
