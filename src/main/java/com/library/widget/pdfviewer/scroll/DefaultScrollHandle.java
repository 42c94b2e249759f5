/*
 * Page-number badge that PDFView adds at its right edge and updates while scrolling. Each
 * setPageNum shows it and restarts a one-second hide timer on a main-thread handler, unless
 * keep-shown mode holds it visible. show and hide also notify an optional VisibilityListener, and
 * destroyLayout cancels the timer and detaches the badge.
 */
package com.library.widget.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 滚动时在右侧显示页码，停止滚动一秒后隐藏
 */
public class DefaultScrollHandle extends TextView {

    public interface VisibilityListener {
        void show();

        void hide();
    }

    private static final long HIDE_DELAY = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the hide that postDelayed
     * queued.
     */
    private final Runnable hideRunnable = this::hide;
    private VisibilityListener visibilityListener;
    private boolean keepShown;

    public DefaultScrollHandle(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setGravity(Gravity.CENTER);
        int padding = dp(8);
        setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(12));
        setBackground(background);
        // Starts hidden until the first page number arrives or keep-shown mode turns it on.
        setVisibility(View.INVISIBLE);
    }

    public VisibilityListener getVisibilityListener() {
        return visibilityListener;
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /** Places the handle at the right edge of the PDF view. */
    public void setupLayout(FrameLayout pdfView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        params.setMarginEnd(dp(4));
        pdfView.addView(this, params);
    }

    public void destroyLayout() {
        handler.removeCallbacks(hideRunnable);
        // Only a FrameLayout parent is detached from; any other parent keeps the view.
        if (getParent() instanceof FrameLayout) {
            ((FrameLayout) getParent()).removeView(this);
        }
    }

    /** When kept shown the handle stays visible instead of hiding after scrolling. */
    public void setKeepShown(boolean keepShown) {
        this.keepShown = keepShown;
        // Turning keep-shown off hides nothing at once; the badge then hides one second after the
        // next setPageNum.
        if (keepShown) {
            handler.removeCallbacks(hideRunnable);
            show();
        }
    }

    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
        show();
        // Each call cancels the pending hide, so during a scroll the badge hides one second after
        // the last update, not the first.
        handler.removeCallbacks(hideRunnable);
        if (!keepShown) {
            handler.postDelayed(hideRunnable, HIDE_DELAY);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.show();
        }
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
        if (visibilityListener != null) {
            visibilityListener.hide();
        }
    }

    private int dp(float value) {
        // Truncates: 8 dp at density 2.75 gives 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
