// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the base of the axis-chart data renderers.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean shouldDrawValues(IDataSet<?> set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** True when the entry lies within the x range shown by the animation phase. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet<?> set) {
        if (e == null) {
            return false;
        }
        @SuppressWarnings("unchecked")
        int index = ((IBarLineScatterCandleBubbleDataSet<Entry>) set).getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }
}
