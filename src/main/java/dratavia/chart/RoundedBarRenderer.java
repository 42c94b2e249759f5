/*
 * Bar chart renderer that draws each bar and each highlight as a rectangle with only its top
 * corners rounded, with the radius capped at half the bar width. drawDataSet follows the library's
 * pass: optional full-height shadow bars, then bar rectangles from the shared BarBuffer converted
 * to pixels, each colored per bar or with a vertical gradient, with an optional stroked border.
 * drawHighlighted builds the same rounded shape over the highlighted bar or stack segment. The
 * radius is given in dp and converted once when the renderer is built.
 */
package dratavia.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.data.BarEntry;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RoundedBarRenderer extends BarChartRenderer {
    /**
     * Corner radius in pixels.
     */
    public final float topRadius;

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, float topRadiusDp) {
        super(chart, animator, viewPortHandler);
        this.topRadius = Utils.convertDpToPixel(topRadiusDp);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            // Sets that are missing from the data or have highlighting turned off are skipped.
            if (set == null || !set.isHighlightEnabled()) continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            float top, bottom;
            // For a stacked entry with a stack index, the highlight spans the whole bar, from the
            // positive sum down to minus the negative sum, when full-bar highlighting is on;
            // otherwise it spans only that segment's range. A plain entry spans from 0 to its
            // value.
            if (high.getStackIndex() >= 0 && e.isStacked()) {
                if (mChart.isHighlightFullBarEnabled()) {
                    top = e.getPositiveSum();
                    bottom = -e.getNegativeSum();
                } else {
                    Range range = e.getRanges()[high.getStackIndex()];
                    top = range.from;
                    bottom = range.to;
                }
            } else {
                top = e.getY();
                bottom = 0f;
            }

            // prepareBarHighlight fills mBarRect in pixels, and setHighlightDrawPos stores its
            // position on the highlight.
            prepareBarHighlight(e.getX(), top, bottom, barData.getBarWidth() / 2f, trans);
            setHighlightDrawPos(high, mBarRect);

            // Capping the radius at half the width keeps the two top arcs from overlapping on
            // narrow bars: a bar 10 px wide with an 8 px radius uses 5.
            float radius = Math.min(topRadius, (mBarRect.right - mBarRect.left) / 2f);
            Path path = new Path();
            // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top
            // two corners are rounded.
            float[] radii = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
            path.addRoundRect(mBarRect, radii, Path.Direction.CW);
            c.drawPath(path, mHighlightPaint);
        }
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // The border width is stored in dp on the set and converted here. A width of 0 turns off
        // the border stroke below.
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0f;

        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();

        // 背景条
        if (this.mChart.isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            float space = this.mChart.getBarData().getBarWidth() / 2f;
            RectF bgRect = new RectF();
            // Shadows cover only the share of entries revealed by phaseX: with 10 entries at
            // phaseX 0.35, ceil(3.5) gives 4 shadows.
            int maxDrawable = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
            int count = Math.min(maxDrawable, dataSet.getEntryCount());

            for (int j = 0; j < count; j++) {
                float x = dataSet.getEntryForIndex(j).getX();
                bgRect.left = x - space;
                bgRect.right = x + space;
                trans.rectValueToPixel(bgRect);
                // Bars entirely left of the content area are skipped, and the loop stops at the
                // first bar whose left edge lies past the right edge.
                if (!this.mViewPortHandler.isInBoundsLeft(bgRect.right)) continue;
                if (!this.mViewPortHandler.isInBoundsRight(bgRect.left)) break;
                // Each shadow runs the full content height, whatever the bar's value.
                bgRect.top = this.mViewPortHandler.contentTop();
                bgRect.bottom = this.mViewPortHandler.contentBottom();
                c.drawRect(bgRect, this.mShadowPaint);
            }
        }

        // 主体条（只给顶部圆角）
        BarBuffer buffer = this.mBarBuffers[index];
        // Phase, set index, inversion and width must be set before feed, which writes four floats
        // per bar (left, top, right, bottom) in value space. The next call converts them to pixels
        // in place.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        // With one color the paint is set once. Otherwise each bar takes getColor(j / 4), which is
        // its entry index.
        boolean singleColor = dataSet.getColors().size() == 1;
        if (singleColor) {
            this.mRenderPaint.setColor(dataSet.getColor());
        }

        Path path = new Path();
        for (int j = 0; j < buffer.size(); j += 4) {
            // The same culling as for shadows applies, using the bar's right edge first and then
            // its left edge.
            if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue;
            if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break;

            if (!singleColor) {
                this.mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // The shader is cleared for each bar so that a gradient from an earlier bar or set
            // does not stay on the shared paint.
            this.mRenderPaint.setShader(null);
            if (dataSet.getGradientColor() != null) {
                GradientColor grad = dataSet.getGradientColor();
                // The gradient runs vertically, from the start color at the bar's bottom to the
                // end color at its top.
                this.mRenderPaint.setShader(new LinearGradient(
                        buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j], buffer.buffer[j + 1],
                        grad.getStartColor(), grad.getEndColor(), Shader.TileMode.MIRROR));
            }

            float left = buffer.buffer[j];
            float top = buffer.buffer[j + 1];
            float right = buffer.buffer[j + 2];
            float bottom = buffer.buffer[j + 3];

            float radius = Math.min(topRadius, (right - left) / 2f);
            // One Path is reused for every bar by resetting it.
            path.reset();
            float[] radii = new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f};
            path.addRoundRect(new RectF(left, top, right, bottom), radii, Path.Direction.CW);
            c.drawPath(path, this.mRenderPaint);

            if (drawBorder) {
                // The style is set to stroke before each border draw.
                this.mBarBorderPaint.setStyle(Paint.Style.STROKE);
                c.drawPath(path, this.mBarBorderPaint);
            }
        }
    }
}
