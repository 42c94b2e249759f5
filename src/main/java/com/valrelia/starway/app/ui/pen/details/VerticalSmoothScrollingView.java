/*
 * A RecyclerView that sets itself up with a vertical, non-reversed LinearLayoutManager, with item
 * prefetch turned off and no overscroll effect. Every constructor applies this setup, so views
 * made in code and from XML layouts behave the same.
 */
package com.valrelia.starway.app.ui.pen.details;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalSmoothScrollingView extends RecyclerView {
    public VerticalSmoothScrollingView(@NonNull Context context) {
        super(context);
        configureLayout(context);
    }

    public VerticalSmoothScrollingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        configureLayout(context);
    }

    public VerticalSmoothScrollingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureLayout(context);
    }

    /**
     * With prefetch disabled, items are not created or bound ahead of being scrolled into view.
     */
    public final void configureLayout(@NonNull Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setItemPrefetchEnabled(false);
        layoutManager.setInitialPrefetchItemCount(0);
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
