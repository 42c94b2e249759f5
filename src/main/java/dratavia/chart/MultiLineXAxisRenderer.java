package dratavia.chart;

import android.graphics.Canvas;
import android.text.TextPaint;

import com.github.mikephil.charting.components.XAxis;

import r4.q;

import t4.c_2;
import t4.g_2;
import t4.i;
import t4.k_2;
import t4.l_2;

public final class MultiLineXAxisRenderer extends q {

    public MultiLineXAxisRenderer(l_2 vph, XAxis xAxis, i trans) {
        super(vph, xAxis, trans);
    }

    @Override
    public void m(Canvas canvas, String formattedLabel, float x, float y, g_2 anchor, float angle) {
        // Labels without a newline keep the default single-line drawing. Only multi-line labels
        // take the width-limited path below.
        if (formattedLabel == null || formattedLabel.indexOf('\n') < 0) {
            super.m(canvas, formattedLabel, x, y, anchor, angle);
            return;
        }
        TextPaint tp = new TextPaint(this.e);
        float maxWidth = Math.max(k_2.d(tp, "\u4e2d"), 1f);
        float estChars = 4f;
        float desiredWidth = estChars * maxWidth;
        float paneWidth = a_6.k() * 0.18f;
        // Width is 4 glyph widths, capped at 0.18 × a_6.k() and never below 34. E.g. a 12 glyph
        // gives 48, and with a cap of 40 the result is 40.
        float width = Math.max(Math.min(desiredWidth, paneWidth), 34f);

        c_2 pt = c_2.b(width, 0f);
        k_2.m(canvas, formattedLabel, x, y, tp, pt, anchor, angle);
        c_2.c(pt);
    }
}
