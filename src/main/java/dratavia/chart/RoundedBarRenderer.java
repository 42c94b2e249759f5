package dratavia.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.data.BarEntry;

import k4.d_2;
import k4.j_2;

import r4.b_2;

import t4.i;
import t4.k_2;
import t4.l_2;

/**
 * Bars with only the top two corners rounded, used both for normal drawing and for highlights.
 */
public final class RoundedBarRenderer extends b_2 {
    public final float topRadius;

    public RoundedBarRenderer(l4.a_2 chart, e4.a_2 animator, l_2 viewPortHandler, float topRadiusDp) {
        super(chart, animator, viewPortHandler);
        this.topRadius = k_2.e(topRadiusDp);
    }

    @Override
    public void d(Canvas c, d_2[] indices) {
        h4.a_2 barData = h.getBarData();

        for (d_2 high : indices) {
            m4.a_2 set = barData.k(high.d());
            if (set == null || !set.c0()) continue;

            BarEntry e = set.M0(high.h(), high.j());
            if (!l(e, set)) continue;

            i trans = h.d(set.D0());
            d.setColor(set.l1());
            d.setAlpha(set.j1());

            float top, bottom;
            if (high.g() >= 0 && e.E()) {
                if (h.b()) {
                    top = e.y();
                    bottom = -e.x();
                } else {
                    j_2 range = e.A()[high.g()];
                    top = range.a;
                    bottom = range.b;
                }
            } else {
                top = e.d();
                bottom = 0f;
            }

            o(e.l(), top, bottom, barData.Q() / 2f, trans);
            p(high, i);

            // The radius is capped at half the bar width so the two top corners never overlap on
            // narrow bars.
            float radius = Math.min(topRadius, (i.right - i.left) / 2f);
            Path path = new Path();
            // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left. Only the
            // first two corners are rounded.
            float[] radii = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
            path.addRoundRect(i, radii, Path.Direction.CW);
            c.drawPath(path, d);
        }
    }

    @Override
    public void n(Canvas c, m4.a_2 dataSet, int index) {
        i trans = this.h.d(dataSet.D0());
        this.l.setColor(dataSet.l0());
        this.l.setStrokeWidth(k_2.e(dataSet.L()));

        final boolean drawBorder = dataSet.L() > 0f;

        float phaseX = this.b.h();
        float phaseY = this.b.i();

        // 背景条
        if (this.h.c()) {
            this.k.setColor(dataSet.b1());
            float space = this.h.getBarData().Q() / 2f;
            RectF bgRect = new RectF();
            // Background bars are limited by phaseX, e.g. 10 entries at 0.35 draw ceil(3.5) = 4.
            int maxDrawable = (int) Math.ceil(dataSet.m1() * phaseX);
            int count = Math.min(maxDrawable, dataSet.m1());

            for (int j = 0; j < count; j++) {
                float x = dataSet.k(j).l();
                bgRect.left = x - space;
                bgRect.right = x + space;
                trans.t(bgRect);
                if (!this.a_6.I(bgRect.right)) continue;
                if (!this.a_6.J(bgRect.left)) break;
                bgRect.top = this.a_6.j();
                bgRect.bottom = this.a_6.f();
                c.drawRect(bgRect, this.k);
            }
        }

        // 主体条（只给顶部圆角）
        f4.b_2 buffer = this.j[index];
        buffer.e(phaseX, phaseY);
        buffer.j(index);
        buffer.k(this.h.e(dataSet.D0()));
        buffer.i(this.h.getBarData().Q());
        buffer.a(dataSet);
        trans.o(buffer.b);

        boolean singleColor = dataSet.y0().size() == 1;
        if (singleColor) {
            this.c.setColor(dataSet.E0());
        }

        // One Path is reused and reset for every bar.
        Path path = new Path();
        // The buffer holds 4 floats per bar (left, top, right, bottom), so j / 4 is the bar index
        // used for per-bar colours.
        for (int j = 0; j < buffer.f(); j += 4) {
            if (!this.a_6.I(buffer.b[j + 2])) continue;
            if (!this.a_6.J(buffer.b[j])) break;

            if (!singleColor) {
                this.c.setColor(dataSet.Z0(j / 4));
            }

            // The shader is cleared for every bar so a gradient from an earlier bar or set does
            // not carry over when R0() is null.
            this.c.setShader(null);
            if (dataSet.R0() != null) {
                q4.a_2 grad = dataSet.R0();
                // The gradient runs vertically from the bar's bottom (j + 3) to its top (j + 1).
                this.c.setShader(new LinearGradient(
                        buffer.b[j], buffer.b[j + 3], buffer.b[j], buffer.b[j + 1],
                        grad.b(), grad.a(), Shader.TileMode.MIRROR));
            }

            float left = buffer.b[j];
            float top = buffer.b[j + 1];
            float right = buffer.b[j + 2];
            float bottom = buffer.b[j + 3];

            float radius = Math.min(topRadius, (right - left) / 2f);
            path.reset();
            float[] radii = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
            path.addRoundRect(new RectF(left, top, right, bottom), radii, Path.Direction.CW);
            c.drawPath(path, this.c);

            // The border reuses the rounded path and is only drawn when the border width is above
            // 0.
            if (drawBorder) {
                this.l.setStyle(Paint.Style.STROKE);
                c.drawPath(path, this.l);
            }
        }
    }
}
